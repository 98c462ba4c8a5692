/*
 * Base scene that holds the shared texture manager and activity, and can strip itself of children,
 * modifiers, touch areas and update handlers.
 */
package com.example.roulette.scenes;

import com.example.roulette.manager.TextureManager;
import com.roulette.journey.Roulette;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene {
	protected TextureManager mTextureManager;
	protected Roulette roulette;

	public BaseScene(TextureManager mTextureManager, Roulette roulette) {
		this.mTextureManager = mTextureManager;
		this.roulette = roulette;

	}
	
	public void clearScene(){
		// Teardown is queued on the engine update thread so the scene graph is not changed while
		// the engine updates or draws it.
		roulette.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				detachChildren();
				clearEntityModifiers(); 
				clearTouchAreas();
				clearUpdateHandlers();
			}
		});
	}
}
