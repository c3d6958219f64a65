/*
 * Stand-in for AndEngine's PhysicsWorld: an update handler that owns a libGDX Box2D World, steps
 * it each frame and then moves the connected shapes to their bodies.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	/**
	 * Each step uses 8 velocity and 8 position iterations, which are AndEngine's defaults, but the
	 * real PhysicsWorld also has a constructor that takes other counts.
	 */
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 8;

	private final World world;
	private final ArrayList<PhysicsConnector> physics_connectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(Vector2 gravity, boolean allow_sleep) {
		Box2D.init();
		world = new World(gravity, allow_sleep);
	}

	@Override
	public void onUpdate(float seconds_elapsed) {
		world.step(seconds_elapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (PhysicsConnector physics_connector : physics_connectors) {
			physics_connector.onUpdate(seconds_elapsed);
		}
	}

	@Override
	public void reset() {
	}

	public void registerPhysicsConnector(PhysicsConnector physics_connector) {
		physics_connectors.add(physics_connector);
	}

	public Body createBody(BodyDef body_def) {
		return world.createBody(body_def);
	}

	public Joint createJoint(JointDef joint_def) {
		return world.createJoint(joint_def);
	}

	public void setContactListener(ContactListener contact_listener) {
		world.setContactListener(contact_listener);
	}

	public Iterator<Body> getBodies() {
		Array<Body> bodies = new Array<Body>();
		world.getBodies(bodies);
		return bodies.iterator();
	}
}
