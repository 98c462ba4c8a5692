package org.andengine.opengl.font;

/** Stand-in for AndEngine's Font; nothing is drawn. */
public class Font {
}
