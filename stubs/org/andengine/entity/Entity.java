/*
 * Stand-in for AndEngine's Entity and Shape: a rectangle in the scene (top-left position, size,
 * rotation in degrees) with children, that can be a touch area. It draws nothing.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public class Entity implements ITouchArea {
	private float x;
	private float y;
	private final float width;
	private final float height;
	private float rotation;
	private boolean visible = true;
	private final ArrayList<Entity> children = new ArrayList<Entity>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	public Entity(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void attachChild(Entity child) {
		children.add(child);
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int index) {
		return children.get(index);
	}

	public float[] getSceneCenterCoordinates() {
		return new float[] { x + width / 2, y + height / 2 };
	}

	@Override
	public boolean contains(float scene_x, float scene_y) {
		return scene_x >= x && scene_x <= x + width && scene_y >= y && scene_y <= y + height;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float scene_x, float scene_y) {
		return new float[] { scene_x - x, scene_y - y };
	}

	/**
	 * Subclasses that answer touches override this; true means the touch is handled.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent touch_event, float local_x, float local_y) {
		return false;
	}
}
