/*
 * Stand-in for AndEngine's Scene: the root entity, with touch areas that get the touches falling
 * on them, the last registered first.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> touch_areas = new ArrayList<ITouchArea>();

	public void registerTouchArea(ITouchArea touch_area) {
		touch_areas.add(touch_area);
	}

	public boolean onSceneTouchEvent(TouchEvent touch_event) {
		for (int i = touch_areas.size() - 1; i >= 0; i--) {
			ITouchArea touch_area = touch_areas.get(i);
			if (touch_area.contains(touch_event.getX(), touch_event.getY())) {
				float[] local = touch_area.convertSceneToLocalCoordinates(touch_event.getX(), touch_event.getY());
				if (touch_area.onAreaTouched(touch_event, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
