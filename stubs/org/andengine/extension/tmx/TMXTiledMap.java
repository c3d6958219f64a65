/*
 * Stand-in for AndEngine's TMXTiledMap: only the map's object groups, in file order.
 */
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXTiledMap {
	private final ArrayList<TMXObjectGroup> tmx_object_groups = new ArrayList<TMXObjectGroup>();

	public ArrayList<TMXObjectGroup> getTMXObjectGroups() {
		return tmx_object_groups;
	}
}
