/*
 * Stand-in for AndEngine's ITouchArea: something a scene hands touches to.
 */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
	public boolean contains(float scene_x, float scene_y);

	public float[] convertSceneToLocalCoordinates(float scene_x, float scene_y);

	public boolean onAreaTouched(TouchEvent touch_event, float local_x, float local_y);
}
