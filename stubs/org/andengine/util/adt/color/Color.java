package org.andengine.util.adt.color;

/** Stand-in for AndEngine's Color; nothing is drawn. */
public class Color {
	public static final Color WHITE = new Color(1, 1, 1), YELLOW = new Color(1, 1, 0);

	public Color(float pRed, float pGreen, float pBlue) {}
}
