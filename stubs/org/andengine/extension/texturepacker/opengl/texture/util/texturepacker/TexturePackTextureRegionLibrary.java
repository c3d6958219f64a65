/*
 * Stand-in for AndEngine's TexturePackTextureRegionLibrary: a texture pack's regions by id.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

public class TexturePackTextureRegionLibrary {
	private final SparseArray<TexturePackerTextureRegion> regions = new SparseArray<TexturePackerTextureRegion>();

	public void put(TexturePackerTextureRegion region) {
		regions.put(region.getId(), region);
	}

	public TexturePackerTextureRegion get(int id) {
		return regions.get(id);
	}
}
