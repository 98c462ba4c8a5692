/*
 * Builds the table's cells from an XML asset with a pull parser. The root cells element sets
 * default sizes, and every other start tag becomes a Cell, registered with the game scene as a
 * touch area and returned in document order. Any read or parse failure comes out as an
 * IllegalStateException naming the asset.
 */
package com.example.roulette.manager;

import android.util.Xml;

import com.example.roulette.game.Cell;
import com.example.roulette.scenes.GameScene;
import com.roulette.journey.Roulette;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

public class LevelManager {
	private GameScene mGameScene;
	private Roulette roulette;

	public LevelManager(GameScene mGameScene, Roulette roulette) {
		this.mGameScene = mGameScene;
		this.roulette = roulette;
	}

	/** Reads the cells, registered as touch areas; a cell takes the root's width and height unless it has its own. */
	public ArrayList<Cell> loadLevel(String assetPath) {
		ArrayList<Cell> cellList = new ArrayList<Cell>();
		// Defaults stay 0 until the cells element is read, so a cell before it with no own size is
		// 0 by 0.
		float width = 0, height = 0;
		try {
			InputStream in = roulette.getAssets().open(assetPath);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			while (parser.next() != XmlPullParser.END_DOCUMENT) {
				// Text, end tags and other events are skipped.
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("cells")) {
					width = attribute(parser, "width", 0);
					height = attribute(parser, "height", 0);
				} else {
					// Any element not named cells counts as a cell; number is parsed as a float
					// and truncated, so "7" gives 7.
					Cell cell = new Cell((int) attribute(parser, "number", 0), attribute(parser, "x", 0), attribute(parser, "y", 0),
							attribute(parser, "width", width), attribute(parser, "height", height), roulette.getVertexBufferObjectManager());
					mGameScene.registerTouchArea(cell);
					cellList.add(cell);
				}
			}
			in.close();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load " + assetPath, e);
		}
		return cellList;
	}

	private float attribute(XmlPullParser parser, String name, float defaultValue) {
		String value = parser.getAttributeValue(null, name);
		// A missing attribute gives the default; a non-numeric one throws NumberFormatException,
		// which loadLevel wraps.
		return value == null ? defaultValue : Float.parseFloat(value);
	}
}
