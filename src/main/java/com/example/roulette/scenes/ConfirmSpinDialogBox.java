/*
 * Modal overlay asking the player to confirm a spin, showing the current bet taken from the shared
 * Container. It dims the screen and draws a label, a "your bet" sprite, the bet amount text and OK
 * and Cancel buttons. It then fades in by fading out a full-screen cover. On release, Cancel
 * clears the game scene's child scene and re-enables the container's timer. OK clears it and calls
 * the container's moveLeftModifier.
 */
package com.example.roulette.scenes;

import android.opengl.GLES20;

import com.example.roulette.common.Constants;
import com.example.roulette.game.Container;
import com.example.roulette.manager.GameManager;
import com.example.roulette.manager.TextureManager;
import com.roulette.journey.Roulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class ConfirmSpinDialogBox extends BaseScene implements
		IOnAreaTouchListener {
	private Sprite touchSprite;
	/**
	 * This tag is not set on any button here. Only OK and CANCEL are registered and matched.
	 */
	private String BACK = "BACK";
	private String OK = "OK";
	private String CANCEL = "CANCEL";
	private GameScene mGameScene;
	/**
	 * Shared with GameScene. It supplies the bet amount and chip list, and it is called back by
	 * either button.
	 */
	private Container mContainer;

	public ConfirmSpinDialogBox(TextureManager mTextureManager,
			GameScene mGameScene, Roulette roulette, Container mContainer) {
		super(mTextureManager, roulette);
		this.mContainer = mContainer;
		this.mGameScene = mGameScene;
		// The cover from performFadeInTransition is attached last so it draws over the dialog it
		// reveals.
		loadInitialData();
		showDialogBox();
		performFadeInTransition();
	}

	private void loadInitialData() {
		setBackgroundEnabled(false);
		Rectangle semiTransparentRect = new Rectangle(
				Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				roulette.getVertexBufferObjectManager());
		semiTransparentRect.setColor(0, 0, 0, 0.75f);
		semiTransparentRect.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);
		setOnAreaTouchListener(this);
	}

	private void showDialogBox() {

		Sprite dialogBoxBg = new Sprite(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.5f,
				mTextureManager.dialogBg.deepCopy(),
				roulette.getVertexBufferObjectManager());
		attachChild(dialogBoxBg);
		
		Sprite betConfirmationLabel = new Sprite(Constants.CAMERA_WIDTH * 0.5f,Constants.CAMERA_HEIGHT * 0.6F,
				mTextureManager.betConfirmationLblRegion.deepCopy(),roulette.getVertexBufferObjectManager());
			attachChild(betConfirmationLabel);
		

		Sprite yourBetSprite = new Sprite(Constants.CAMERA_WIDTH * 0.4f,Constants.CAMERA_HEIGHT * 0.515F,
				mTextureManager.yourBetRegion.deepCopy(),roulette.getVertexBufferObjectManager());
		yourBetSprite.setScale(0.7f);
		attachChild(yourBetSprite);

		// The text is built with room for 6 characters, so any later text must stay within that
		// length.
		Text betAmount = new Text(Constants.CAMERA_WIDTH * 0.575f,
				Constants.CAMERA_HEIGHT * 0.515F,mTextureManager.selectNumberFont, 
				GameManager.getStringAmount(mContainer.betAmount), 6,roulette.getVertexBufferObjectManager());
		// With no chips placed, the label is forced to "$ 0" whatever the stored bet amount is.
		if(mContainer.getChipsList().size() == 0){
			betAmount.setText("$ 0");
		}
		attachChild(betAmount);
		
		// OK and Cancel sit 100 pixels either side of x 512, at the same height.
		Sprite okBtn = new Sprite(412, 250, mTextureManager.okBtnRegion.deepCopy(),roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		okBtn.setUserData(OK);
		registerTouchArea(okBtn);

		Sprite cancelBtn = new Sprite(612, 250, mTextureManager.cancelButtonRegion.deepCopy(),roulette.getVertexBufferObjectManager());
		attachChild(cancelBtn);
		cancelBtn.setUserData(CANCEL);
		registerTouchArea(cancelBtn);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pTouchArea instanceof Sprite) {
			touchSprite = (Sprite) pTouchArea;
			// Only release events act. Down and move events return false, and the buttons are
			// never scaled.
			if (pSceneTouchEvent.isActionUp()) {
				if (touchSprite.getUserData().toString().equalsIgnoreCase(CANCEL)) {
					mGameScene.clearChildScene();
					// Cancel also re-enables the container's timer before returning.
					mContainer.enableTimer();
					return true;
				} else if (touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {
					mGameScene.clearChildScene();
					// OK hands control back to the container through moveLeftModifier after the
					// overlay is cleared.
					mContainer.moveLeftModifier();
					return true;
				}
			}
		}
		return false;
	}

	private void performFadeInTransition() {
		Sprite transparent = new Sprite(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH,
				Constants.CAMERA_HEIGHT,
				mTextureManager.semiTransparentBgRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		attachChild(transparent);
		transparent.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// One-second fade of the cover from opaque to clear.
		transparent.registerEntityModifier(new AlphaModifier(1f, 1f, 0f));
	}

}
