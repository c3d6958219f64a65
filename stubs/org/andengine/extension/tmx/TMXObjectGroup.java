/*
 * Stand-in for AndEngine's TMXObjectGroup: its objects, in file order.
 */
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
	private final ArrayList<TMXObject> tmx_objects = new ArrayList<TMXObject>();

	public ArrayList<TMXObject> getTMXObjects() {
		return tmx_objects;
	}
}
