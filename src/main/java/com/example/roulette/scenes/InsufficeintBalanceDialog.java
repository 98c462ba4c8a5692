/*
 * Modal overlay telling the player that the balance is too low. It dims the screen with a 75%
 * black rectangle and draws a dialog background, a label and an OK button. It fades in by
 * animating a full-screen cover from opaque to clear. Pressing OK scales it to 1.1, and releasing
 * it clears the game scene's child scene, which closes the overlay.
 */
package com.example.roulette.scenes;

import android.opengl.GLES20;

import com.example.roulette.common.Constants;
import com.example.roulette.manager.TextureManager;
import com.roulette.journey.Roulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class InsufficeintBalanceDialog extends BaseScene implements IOnAreaTouchListener{
	
	/**
	 * Tag placed on the OK button and compared case-insensitively on touch.
	 */
	private String OK = "OK";
	private Sprite touchSprite;
	private GameScene mGameScene;

	public InsufficeintBalanceDialog(TextureManager mTextureManager, GameScene mGameScene,Roulette roulette) {
		super(mTextureManager, roulette);
		this.mGameScene = mGameScene;
		loadInitialData();
		displayInsufficientBalanceDialogBox();
		// The cover must be attached after the dialog content so it draws above it during the
		// fade.
		performFadeInTransition();
	}
	
	private void loadInitialData() {
		// The background is disabled so the scene beneath shows through the dimming rectangle.
		setBackgroundEnabled(false);
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
		semiTransparentRect.setColor(0, 0, 0, 0.75f);
		semiTransparentRect.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);		
		attachChild(semiTransparentRect);
		setOnAreaTouchListener(this);
	}
	
	private void displayInsufficientBalanceDialogBox(){
		
		Sprite dialogBoxBg = new Sprite(512,300,mTextureManager.dialogBg.deepCopy(),roulette.getVertexBufferObjectManager());
		attachChild(dialogBoxBg);

		Sprite insufficientBalanceLabel = new Sprite(512,350,mTextureManager.insufficientBalanceLblRegion.deepCopy(),roulette.getVertexBufferObjectManager());
		attachChild(insufficientBalanceLabel);
		
		Sprite okBtn = new Sprite(512, 275, mTextureManager.okBtnRegion.deepCopy(),roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		okBtn.setUserData(OK);
		// As the only registered touch area, the OK button is the only sprite the handler can
		// receive.
		registerTouchArea(okBtn);

	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pTouchArea instanceof Sprite) {
			// Resets whichever sprite a previous touch enlarged.
			if(touchSprite != null){
				touchSprite.setScale(1f);
			}
			touchSprite = (Sprite) pTouchArea;
			if (pSceneTouchEvent.isActionDown()){
				if (touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {	
					touchSprite.setScale(1.1f);
				return true;
				}
			} else if (pSceneTouchEvent.isActionUp()) {
				touchSprite.setScale(1f);
				if (touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {
					mGameScene.clearChildScene();
				return true;
				}
			}
		}
		return false;
	}
	
	private void performFadeInTransition(){
		Sprite transparent = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette.getVertexBufferObjectManager());	
		attachChild(transparent);
		transparent.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Alpha runs from 1 to 0 over one second.
		transparent.registerEntityModifier(new AlphaModifier(1f, 1f, 0f));
	}
}
