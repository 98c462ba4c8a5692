package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's VertexBufferObjectManager; nothing is drawn. */
public class VertexBufferObjectManager {
}
