/*
 * Stand-in for AndEngine's Camera: a rectangle of the scene that can follow an entity and carry
 * a HUD. It draws nothing.
 */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;

public class Camera {
	private float x_min;
	private float y_min;
	private final float width;
	private final float height;
	private Entity chase_entity;
	private HUD hud;

	public Camera(float x, float y, float width, float height) {
		this.x_min = x;
		this.y_min = y;
		this.width = width;
		this.height = height;
	}

	public float getXMin() {
		return x_min;
	}

	public float getYMin() {
		return y_min;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getCenterX() {
		return x_min + width / 2;
	}

	public float getCenterY() {
		return y_min + height / 2;
	}

	public void setChaseEntity(Entity chase_entity) {
		this.chase_entity = chase_entity;
	}

	public HUD getHUD() {
		return hud;
	}

	public void setHUD(HUD hud) {
		this.hud = hud;
	}

	/**
	 * Centres the view on the chased entity, once a frame.
	 */
	public void onUpdate(float seconds_elapsed) {
		if (chase_entity != null) {
			float[] center = chase_entity.getSceneCenterCoordinates();
			x_min = center[0] - width / 2;
			y_min = center[1] - height / 2;
		}
	}
}
