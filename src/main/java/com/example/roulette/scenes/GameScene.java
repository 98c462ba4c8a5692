/*
 * Main game scene. It loads cell definitions from an XML asset through LevelManager, builds a
 * Container from them with the texture, audio and data managers, and attaches it as its only
 * child. It can also show a native Android alert about insufficient balance.
 */
package com.example.roulette.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.example.roulette.game.Cell;
import com.example.roulette.game.Container;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.LevelManager;
import com.example.roulette.manager.TextureManager;
import com.roulette.journey.Roulette;

import java.util.ArrayList;

public class GameScene extends BaseScene {
	private AudioManager mAudioManager;
	private DataManager mDataManager;
	private Container mContainer;

	public GameScene(TextureManager textureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette) {
		super(textureManager, roulette);
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		loadInitialData();
		
		// Touch areas are tested front-most first, so entities in front get a touch before those
		// behind them.
		setOnAreaTouchTraversalFrontToBack();
	}

	private void loadInitialData() {
		// Tag 3, the same number MenuScene passes to roulette.setScene to start the game.
		setUserData(3);
		LevelManager level = new LevelManager(this, roulette);
		ArrayList<Cell> cellList= level.loadLevel("game/xml/cells.xml");
		mContainer = new Container(cellList, mTextureManager, mAudioManager, mDataManager, roulette, this);
		attachChild(mContainer);	
		
	}
	
	public void showDialogbox(){
		// Android dialogs must be built and shown on the UI thread, not on the engine's update
		// thread.
		roulette.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				final AlertDialog alertDialog = new AlertDialog.Builder(roulette).create();
				alertDialog.setTitle("Insufficient Balance");
				alertDialog.setMessage("You don't have sufficient balance to make this bet.");

				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.cancel();						
					}
				});

				alertDialog.show();
			}
		});
	}

}
