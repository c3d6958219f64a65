/*
 * Stand-in for AndEngine's TMXLoader: it reads a Tiled .tmx asset's object groups (each object's
 * name, x, y, width and height, 0 where Tiled leaves one out). Tiles and layers are not read.
 */
package org.andengine.extension.tmx;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMXLoader {
	private final AssetManager asset_manager;

	public TMXLoader(AssetManager asset_manager) {
		this.asset_manager = asset_manager;
	}

	public TMXTiledMap loadFromAsset(String asset_path) throws IOException {
		TMXTiledMap tmx_map = new TMXTiledMap();
		try (InputStream input = asset_manager.open(asset_path)) {
			NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getElementsByTagName("objectgroup");
			for (int g = 0; g < groups.getLength(); g++) {
				TMXObjectGroup group = new TMXObjectGroup();
				NodeList objects = ((Element) groups.item(g)).getElementsByTagName("object");
				for (int o = 0; o < objects.getLength(); o++) {
					Element object = (Element) objects.item(o);
					group.getTMXObjects().add(new TMXObject(object.getAttribute("name"), int_attribute(object, "x"),
							int_attribute(object, "y"), int_attribute(object, "width"), int_attribute(object, "height")));
				}
				tmx_map.getTMXObjectGroups().add(group);
			}
		} catch (Exception e) {
			// Any read or parse failure ends up as an IOException here, whereas AndEngine's
			// TMXLoader reports load failures as TMXLoadException.
			throw new IOException("Could not read the map " + asset_path, e);
		}
		return tmx_map;
	}

	private static int int_attribute(Element element, String name) {
		String value = element.getAttribute(name);
		return value.isEmpty() ? 0 : Integer.parseInt(value);
	}
}
