package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;

/** Stand-in for AndEngine's Scene. */
public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private Scene mChildScene;

	/**
	 * The background is dropped here; AndEngine draws it behind the scene.
	 */
	public void setBackground(SpriteBackground pBackground) {}
	public void setBackgroundEnabled(boolean pEnabled) {}
	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void clearTouchAreas() { mTouchAreas.clear(); }
	public void setOnAreaTouchListener(IOnAreaTouchListener pListener) { mOnAreaTouchListener = pListener; }
	// Touch areas are tried in the order they were registered.
	public void setOnAreaTouchTraversalFrontToBack() {}
	public Scene getChildScene() { return mChildScene; }
	public void clearChildScene() { mChildScene = null; }

	// Child scenes are modal here, as all that are set.
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		mChildScene = pChildScene;
	}

	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		if (mChildScene != null) {
			mChildScene.onSceneTouchEvent(pEvent);
			return true;
		}
		// AndEngine by default tries the last registered area first instead.
		for (ITouchArea area : mTouchAreas) {
			float[] local = area.convertSceneCoordinatesToLocalCoordinates(pEvent.getX(), pEvent.getY());
			if (area.contains(pEvent.getX(), pEvent.getY()) && (area.onAreaTouched(pEvent, local[0], local[1])
					|| mOnAreaTouchListener != null && mOnAreaTouchListener.onAreaTouched(pEvent, area, local[0], local[1]))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mChildScene == null) {
			super.onUpdate(pSecondsElapsed);
		} else {
			mChildScene.onUpdate(pSecondsElapsed);
		}
	}
}
