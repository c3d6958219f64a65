/*
 * Stand-in for AndEngine's PhysicsFactory: fixture definitions, and box and circle bodies made
 * from a shape's pixel rectangle (its centre, size and rotation) at 32 pixels a metre.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.Entity;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class PhysicsFactory {
	/**
	 * The ratio is fixed at 32 pixels a metre for every body made here, while AndEngine's
	 * PhysicsFactory also has overloads that take the ratio as an argument.
	 */
	private static final float RATIO = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction) {
		FixtureDef fixture_def = new FixtureDef();
		fixture_def.density = density;
		fixture_def.restitution = elasticity;
		fixture_def.friction = friction;
		return fixture_def;
	}

	public static Body createBoxBody(PhysicsWorld physics_world, Entity shape, BodyType body_type, FixtureDef fixture_def) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(shape.getWidth() / 2 / RATIO, shape.getHeight() / 2 / RATIO);
		return create_body(physics_world, shape, body_type, fixture_def, box);
	}

	public static Body createCircleBody(PhysicsWorld physics_world, Entity shape, BodyType body_type, FixtureDef fixture_def) {
		CircleShape circle = new CircleShape();
		circle.setRadius(shape.getWidth() / 2 / RATIO);
		return create_body(physics_world, shape, body_type, fixture_def, circle);
	}

	private static Body create_body(PhysicsWorld physics_world, Entity shape, BodyType body_type, FixtureDef fixture_def, Shape fixture_shape) {
		BodyDef body_def = new BodyDef();
		body_def.type = body_type;
		float[] center = shape.getSceneCenterCoordinates();
		body_def.position.set(center[0] / RATIO, center[1] / RATIO);
		body_def.angle = shape.getRotation() * MathUtils.degreesToRadians;
		Body body = physics_world.createBody(body_def);
		fixture_def.shape = fixture_shape;
		body.createFixture(fixture_def);
		fixture_shape.dispose();
		return body;
	}
}
