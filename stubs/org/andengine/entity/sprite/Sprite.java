/*
 * Stand-in for AndEngine's Sprite: an entity sized by its texture region. It draws nothing.
 */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Keeps the texture region and takes its width and height as the entity's size.
 */
public class Sprite extends Entity {
	private final TextureRegion texture_region;
	private boolean culling_enabled;

	/**
	 * The vertex buffer object manager is ignored here, so null works; AndEngine's Sprite uses it
	 * for the sprite's vertex buffer.
	 */
	public Sprite(float x, float y, TextureRegion texture_region, VertexBufferObjectManager vertex_buffer_object_manager) {
		super(x, y, texture_region.getWidth(), texture_region.getHeight());
		this.texture_region = texture_region;
	}

	public TextureRegion getTextureRegion() {
		return texture_region;
	}

	/**
	 * The flag is only stored here; AndEngine uses it to skip drawing off-camera sprites.
	 */
	public void setCullingEnabled(boolean culling_enabled) {
		this.culling_enabled = culling_enabled;
	}
}
