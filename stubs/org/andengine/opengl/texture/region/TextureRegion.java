package org.andengine.opengl.texture.region;

import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;

/** Stand-in for AndEngine's TextureRegion: a whole PNG asset; only its size is read. */
public class TextureRegion {
	private float mWidth, mHeight;

	private TextureRegion() {
	}

	/**
	 * AndEngine's TextureRegion has no asset constructor; it spans a loaded texture.
	 */
	public TextureRegion(AssetManager pAssetManager, String pAssetPath) throws IOException {
		DataInputStream in = new DataInputStream(pAssetManager.open(pAssetPath));
		in.skipBytes(16);
		mWidth = in.readInt();
		mHeight = in.readInt();
		in.close();
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }

	public TextureRegion deepCopy() {
		TextureRegion copy = new TextureRegion();
		copy.mWidth = mWidth;
		copy.mHeight = mHeight;
		return copy;
	}
}
