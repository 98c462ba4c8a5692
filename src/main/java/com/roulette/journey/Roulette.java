/*
 * The game activity: it loads textures, audio and stored data once, starts on the menu scene and
 * swaps scenes on request. setScene always builds a fresh scene, then clears the one it replaced.
 * Back from the game returns to a new menu; from anything else it leaves as usual.
 */
package com.roulette.journey;

import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.TextureManager;
import com.example.roulette.scenes.BaseScene;
import com.example.roulette.scenes.GameScene;
import com.example.roulette.scenes.MenuScene;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import java.io.IOException;

public class Roulette extends SimpleBaseGameActivity {
	private TextureManager mTextureManager;
	private AudioManager mAudioManager;
	private DataManager mDataManager;

	@Override
	protected void onCreateResources() throws IOException {
		// The engine calls this before onCreateScene, so these fields exist when the first scene
		// reads them.
		mTextureManager = new TextureManager(this);
		mAudioManager = new AudioManager(this);
		mDataManager = new DataManager(this);
	}

	@Override
	protected Scene onCreateScene() {
		return new MenuScene(mTextureManager, mAudioManager, mDataManager, this);
	}

	/** Shows scene 1, the menu, or 3, the game. */
	public void setScene(int sceneId) {
		BaseScene oldScene = (BaseScene) getEngine().getScene();
		// Any id other than 3 gives a new menu.
		getEngine().setScene(sceneId == 3 ? new GameScene(mTextureManager, mAudioManager, mDataManager, this)
				: onCreateScene());
		// The old scene is cleared only after the engine already shows the new one.
		oldScene.clearScene();
	}

	@Override
	public void onBackPressed() {
		// The game scene is recognised by user data 3; comparing from Integer.valueOf(3) keeps a
		// null user data from throwing.
		if (Integer.valueOf(3).equals(getEngine().getScene().getUserData())) {
			setScene(1);
		} else {
			super.onBackPressed();
		}
	}
}
