package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** Stand-in for AndEngine's Music: no audio device; it opens its asset and keeps its playing state. */
public class Music {
	private boolean mPlaying;

	public Music(Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
	}

	public boolean isPlaying() { return mPlaying; }
	public void play() { mPlaying = true; }
	public void setLooping(boolean pLooping) {}
}
