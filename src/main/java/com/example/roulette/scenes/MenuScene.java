/*
 * Start menu. It sets a full-screen sprite background, copies the sound flag from DataManager into
 * GameManager and starts background music when sound is on. It then lays out a text box label at
 * the bottom right with a Play Game button and the saved total amount. Pressing the button plays a
 * click and tints it grey. Releasing it switches to scene 3.
 */
package com.example.roulette.scenes;

import com.example.roulette.common.Constants;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.GameManager;
import com.example.roulette.manager.TextureManager;
import com.roulette.journey.Roulette;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class MenuScene extends BaseScene {
	private AudioManager mAudioManager;
	private DataManager mDataManager;
	/**
	 * Taken once from the activity and reused for every sprite and text built here.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;

	public MenuScene(TextureManager mTextureManager, AudioManager mAudioManager, DataManager mDataManager,Roulette roulette) {
		super(mTextureManager, roulette);
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		mVertexBufferObjectManager = roulette.getVertexBufferObjectManager();
		loadInitialData();
		addButtons();
	}

	private void loadInitialData() {
		// Tag 1 for this scene. GameScene uses 3.
		setUserData(1);
		// Init Background
		setBackground(new SpriteBackground(new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.menuBgRegion.deepCopy(), mVertexBufferObjectManager)));

		// GameManager.isSoundEnable is static, so this assignment also sets the flag the play
		// button reads.
		GameManager.isSoundEnable = mDataManager.isSoundEnable();
		// The isPlaying check avoids restarting music that is already playing when the menu is
		// built again.
		if (GameManager.isSoundEnable && !mAudioManager.gameBgMusic.isPlaying()) {
			mAudioManager.gameBgMusic.play();
		}
	}

	private void addButtons() {
		// Add text box label
		float pX = Constants.CAMERA_WIDTH - mTextureManager.textBoxLblRegion.getWidth() * 0.5f;
		float pY = mTextureManager.textBoxLblRegion.getHeight() * 0.5f;
		attachChild(new Sprite(pX, pY, mTextureManager.textBoxLblRegion.deepCopy(), mVertexBufferObjectManager));

		// The button sits 30% of its own height below the label's centre.
		pY -= mTextureManager.playGameBtnRegion.getHeight() * 0.30f;
		// Add "Play Game" button
				Sprite playGameSprite=new Sprite(pX, pY, mTextureManager.playGameBtnRegion.deepCopy(), mVertexBufferObjectManager){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Every event returns true, so touches on the button are consumed and not
						// passed to areas behind it.
						if (pSceneTouchEvent.isActionDown()){
							if (GameManager.isSoundEnable) {
								mAudioManager.buttonClickSound.play();
					}
							setColor(0.54509807f,0.5372549f,0.5372549f);
				} else if(pSceneTouchEvent.isActionMove()){
					setColor(Color.WHITE);
				} 
						else if (pSceneTouchEvent.isActionUp()) {
							// 3 selects the game scene.
							roulette.setScene(3);
							setColor(Color.WHITE);
				}
						return true;
					}
				};
		registerTouchArea(playGameSprite);				
		attachChild(playGameSprite);
		
		// Both labels share y at 80% of the text box height, and setAnchorCenterX(0) makes pX
		// their left edge.
		pX = Constants.CAMERA_WIDTH - mTextureManager.textBoxLblRegion.getWidth() * 0.95f;
		pY = mTextureManager.textBoxLblRegion.getHeight() * 0.80f;
		Text totalAmountLblText = new Text(pX, pY, mTextureManager.selectNumberFont, "TOTAL MONEY", mVertexBufferObjectManager);
		totalAmountLblText.setAnchorCenterX(0);
		totalAmountLblText.setColor(Color.YELLOW);
		attachChild(totalAmountLblText);

		pX = Constants.CAMERA_WIDTH - mTextureManager.textBoxLblRegion.getWidth() * 0.30f ;
		// Built with room for 10 characters of formatted amount.
		Text totalAmountText = new Text(pX, pY, mTextureManager.selectNumberFont,GameManager.getStringAmount(mDataManager.getTotalAmount()), 10, mVertexBufferObjectManager);	
		totalAmountText.setAnchorCenterX(0);
		totalAmountText.setColor(Color.YELLOW);
		attachChild(totalAmountText);
	}
}
