/*
 * Stand-in for AndEngine's PhysicsConnector: after each physics step it puts its shape where its
 * body is (the shape's centre on the body's position) and turns it with the body.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class PhysicsConnector implements IUpdateHandler {
	private final Entity shape;
	private final Body body;
	private final boolean update_position;
	private final boolean update_rotation;

	public PhysicsConnector(Entity shape, Body body) {
		this(shape, body, true, true);
	}

	public PhysicsConnector(Entity shape, Body body, boolean update_position, boolean update_rotation) {
		this.shape = shape;
		this.body = body;
		this.update_position = update_position;
		this.update_rotation = update_rotation;
	}

	@Override
	public void onUpdate(float seconds_elapsed) {
		float ratio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
		if (update_position) {
			Vector2 position = body.getPosition();
			shape.setPosition(position.x * ratio - shape.getWidth() / 2, position.y * ratio - shape.getHeight() / 2);
		}
		if (update_rotation) {
			shape.setRotation(body.getAngle() * MathUtils.radiansToDegrees);
		}
	}

	@Override
	public void reset() {
	}
}
