/*
 * Stand-in for AndEngine's Rectangle: an entity of a given size. It draws nothing.
 */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {
	public Rectangle(float x, float y, float width, float height, VertexBufferObjectManager vertex_buffer_object_manager) {
		super(x, y, width, height);
	}
}
