package org.andengine.engine;

import android.os.Handler;

import org.andengine.entity.scene.Scene;

/** Stand-in for AndEngine's Engine: its update thread is the main looper, updating the scene every 16 ms. */
public class Engine implements Runnable {
	private final Handler mHandler = new Handler();
	private Scene mScene;

	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public void runOnUpdateThread(Runnable pRunnable) { mHandler.post(pRunnable); }
	public void start() { mHandler.postDelayed(this, 16); }
	public void stop() { mHandler.removeCallbacks(this); }

	@Override
	public void run() {
		mScene.onUpdate(0.016f);
		start();
	}
}
