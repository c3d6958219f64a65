/*
 * Stand-in for AndEngine's TexturePackerTextureRegion: a texture region with its id and source
 * image name in the pack.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
	private final int id;
	private final String source;

	public TexturePackerTextureRegion(int id, String source, float width, float height) {
		super(width, height);
		this.id = id;
		this.source = source;
	}

	public int getId() {
		return id;
	}

	public String getSource() {
		return source;
	}
}
