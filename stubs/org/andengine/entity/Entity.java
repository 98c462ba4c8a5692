package org.andengine.entity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

import java.util.ArrayList;

/** Stand-in for AndEngine's Entity and Shape (anchor center API), drawing nothing. */
public class Entity implements ITouchArea {
	protected float mX, mY, mWidth, mHeight;
	private float mAnchorCenterX = 0.5f;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setAnchorCenterX(float pAnchorCenterX) { mAnchorCenterX = pAnchorCenterX; }
	public Object getUserData() { return mUserData; }
	public void setUserData(Object pUserData) { mUserData = pUserData; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }
	// Scale, colour, alpha and blending only matter to drawing, and nothing is drawn here.
	public void setScale(float pScale) {}
	public void setAlpha(float pAlpha) {}
	public void setBlendFunction(int pSourceFactor, int pDestinationFactor) {}
	public void setColor(Color pColor) {}
	public void setColor(float pRed, float pGreen, float pBlue) {}
	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {}

	public void attachChild(Entity pEntity) {
		// An entity that already has a parent is attached again here; AndEngine throws
		// IllegalStateException.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachSelf() {
		// With no parent this throws NullPointerException; AndEngine returns false.
		mParent.mChildren.remove(this);
		mParent = null;
	}

	/**
	 * Children keep their parent here; AndEngine also clears it.
	 */
	public void detachChildren() { mChildren.clear(); }

	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		// A child's position counts from its parent's lower left corner.
		float[] local = mParent == null ? new float[] { pX, pY } : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		// Scale and rotation are ignored and the vertical anchor is fixed at 0.5, unlike
		// AndEngine's full transform.
		local[0] -= mX - mWidth * mAnchorCenterX;
		local[1] -= mY - mHeight * 0.5f;
		return local;
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
	public void registerUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

	// Each over a copy, as an update may change them.
	public void onUpdate(float pSecondsElapsed) {
		for (EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			if (modifier.onUpdate(pSecondsElapsed, this)) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (TimerHandler handler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
