/*
 * Stand-in for AndEngine's TexturePackLoader: it reads a TexturePacker descriptor asset (each
 * textureregion's id, src image name, width and height) into a region library. No texture is
 * loaded, since nothing is drawn.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
	private final AssetManager asset_manager;

	public TexturePackLoader(AssetManager asset_manager) {
		this.asset_manager = asset_manager;
	}

	public TexturePackTextureRegionLibrary loadFromAsset(String asset_path) throws IOException {
		TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		try (InputStream input = asset_manager.open(asset_path)) {
			NodeList regions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getElementsByTagName("textureregion");
			for (int r = 0; r < regions.getLength(); r++) {
				Element region = (Element) regions.item(r);
				library.put(new TexturePackerTextureRegion(Integer.parseInt(region.getAttribute("id")), region.getAttribute("src"),
						Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height"))));
			}
		} catch (Exception e) {
			throw new IOException("Could not read the texture pack " + asset_path, e);
		}
		return library;
	}
}
