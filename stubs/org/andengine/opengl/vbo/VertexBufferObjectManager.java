/*
 * Stand-in for AndEngine's VertexBufferObjectManager: with nothing drawn, it only stands for the
 * real one.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
