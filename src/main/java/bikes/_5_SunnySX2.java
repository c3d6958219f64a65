/*
 * Defines bike number 5, a quad with SX-1 geometry and stronger stats, and builds its frame, axles
 * and wheels in the physics world. The constructor only stores values in inherited fields.
 * create_bike builds the frame body first, because each later body is positioned from a body
 * placed before it. Each axle hangs on a prismatic joint whose motor acts as a spring. Each wheel
 * turns on a motorless revolute joint kept in motor_front or motor_rear. The getters expose these
 * parts after the build.
 */
package bikes;

import android.content.Context;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import models.BikeDef;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

import spritesheets.SpritesheetGame;

import utils.PhysicsEditorShapeLibrary;

/*Just a bike
 * Bike Number - 5
 * Bike Type - is_quad
 */

public class _5_SunnySX2 extends BikeDef {

	/**
	 * Frame sprite set by create_bike and returned by get_frame; it is null until then.
	 */
	private Sprite frame;
	public _5_SunnySX2(){

		// number also keys the physics shape "frame_5".
		number = 5;
		is_quad = true;
		
		
		name = "Sunny SX-2";
		power ="40 HP";
		weight = "200 pounds";
		suspension = "hard";
		
		// Higher speed and torque than bike 3. Only axle_front_force and axle_rear_force are used
		// in this class, as suspension motor limits.
		angular_velocity = 3.1f;
		speed = 23f;
		torque_rear = 700f;
		torque_front = 700f;
		
		axle_front_force = 750f;
		axle_rear_force = 850f;	
		
		rear_enabled = true;
		front_enabled = true;
		
	}
	
	
	
	@Override
	public void create_bike(final Context context, final Engine engine,
			final Camera mCamera, final Scene mScene,
			final PhysicsWorld mPhysicsWorld,
			final PhysicsEditorShapeLibrary physicsEditorShapeLibrary,
			final Vector2 p, final TexturePackTextureRegionLibrary spritesheet,
			final TextureRegion frame_ttr, final TextureRegion axle_ttr,
			final TextureRegion wheel_ttr, final float PPM) {
		// Logs on every build at error level with an empty tag.
		Log.e("","create bike");
		TexturePackerTextureRegion frame_region 		= spritesheet.get(SpritesheetGame.FRAME_5_ID);

		// Wheel and frame art are specific to bike 5; the axle art is shared.
		TexturePackerTextureRegion wheel_region 	= spritesheet.get(SpritesheetGame.WHEEL_5_ID);
		TexturePackerTextureRegion axle_region 		= spritesheet.get(SpritesheetGame.AXLE_ID);

		// Density 3 and elasticity 0 for both. Friction is 1 on axle boxes and 100 on wheels, so
		// tyres grip.
		FixtureDef FIXTURE_DEF_FRAME 				= PhysicsFactory.createFixtureDef(3f, 0f, 1f);
		FixtureDef FIXTURE_DEF_WHEEL 				= PhysicsFactory.createFixtureDef(3f, 0f, 100f);

		// Only the frame starts at p; the other parts are moved there by setTransform.
		frame  										= new Sprite(p.x, p.y , frame_region,engine.getVertexBufferObjectManager());

		mScene.attachChild(frame);
		mScene.registerTouchArea(frame);
		mCamera.setChaseEntity(frame);

		// The editor-made body is sized from the frame sprite and positions all later parts.
		frame_body  								= physicsEditorShapeLibrary.createBody("frame_"+number, frame,	mPhysicsWorld);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frame,
				frame_body, true, true));

		// Built at (0, 0), because the sprite only sizes the box body and the connector moves it
		// after setTransform.
		Sprite axle_front 							= new Sprite(0, 0, axle_region,engine.getVertexBufferObjectManager());

		Body axle_front_body 						= PhysicsFactory.createBoxBody(mPhysicsWorld,
				axle_front, BodyDef.BodyType.DynamicBody, FIXTURE_DEF_FRAME);

		// The connector keeps the axle sprite on the body each step.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				axle_front, axle_front_body));

		// angles are in radians
		axle_front_body.setTransform(frame_body.getPosition().x + 44
				/ PPM, frame_body.getPosition().y + 34
				/ PPM, -0.15707964f);
				
		
		
		// Created after the axle is moved to frame + (44, 34) / PPM at -9°. For example, PPM 32
		// gives +1.375 m and +1.0625 m.
		PrismaticJointDef axle_front_def 			= new PrismaticJointDef();
		

		// suspension travels along this axis
		axle_front_def.initialize(frame_body, axle_front_body, axle_front_body.getWorldCenter(),
						new Vector2((float)Math.cos(0.9817477042468103), (float)Math.sin(0.9817477042468103)));
		// Travel is capped at 0.2 m each way from the placed position.
		axle_front_def.lowerTranslation 			= -0.2f;
		axle_front_def.upperTranslation 			= 0.2f;
		axle_front_def.enableLimit 					= true;
		axle_front_def.maxMotorForce 				= axle_front_force; 
		// The motor drives toward the upper limit at 25 with at most 750 force. A load above that
		// compresses the axle.
		axle_front_def.motorSpeed 					= 25f;
		axle_front_def.enableMotor 					= true;

		// The joint object is not kept here.
		mPhysicsWorld.createJoint(axle_front_def);

		Sprite wheel_front 							= new Sprite(0, 0, wheel_region,engine.getVertexBufferObjectManager());

		mScene.attachChild(wheel_front);
		// The circle body radius comes from the wheel sprite.
		wheel_front_body  							= PhysicsFactory.createCircleBody(mPhysicsWorld, wheel_front, BodyDef.BodyType.DynamicBody,
																						FIXTURE_DEF_WHEEL);
		
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				wheel_front, wheel_front_body));

		// Offset (52, 58) / PPM is taken from the frame centre, not the front axle.
		wheel_front_body.setTransform(frame_body.getPosition().x + 52 /PPM,  //Good start point
				frame_body.getPosition().y +58 /PPM, 
				0);

		RevoluteJointDef motorJointDef 				= new RevoluteJointDef();
		// Anchored at the wheel's world centre once it is placed, so it spins on its middle.
		motorJointDef.initialize(axle_front_body, wheel_front_body, wheel_front_body.getWorldCenter());
		// Free rolling at first; other code may drive it later through motor_front.
		motorJointDef.enableMotor 					= false;

		
		
		// Stored for get_motor_front.
		motor_front = (RevoluteJoint) mPhysicsWorld.createJoint(motorJointDef);
		
		Sprite axle_rear 							= new Sprite(0, 0, axle_region,engine.getVertexBufferObjectManager());
		
		Body axle_rear_body 						= PhysicsFactory.createBoxBody(mPhysicsWorld,
				axle_rear, BodyDef.BodyType.DynamicBody, FIXTURE_DEF_FRAME);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				axle_rear, axle_rear_body));

		// Rear axle at (-48, 40) / PPM from the frame, turned π + π/25 (about 187.2°).
		axle_rear_body.setTransform(frame_body.getPosition().x - 48
				/ PPM, frame_body.getPosition().y + 40
				/ PPM, 3.2672563f);
				
		PrismaticJointDef axle_rear_def 			= new PrismaticJointDef();

		// cos(π/2) is about 0, so the rear slides straight along the frame's local y axis.
		axle_rear_def.initialize(frame_body, axle_rear_body, axle_rear_body.getWorldCenter(),
						new Vector2((float)Math.cos(Math.PI/2), (float)Math.sin(Math.PI/2)));
		
		axle_rear_def.lowerTranslation 				= -0.2f;
		axle_rear_def.upperTranslation 				= 0.2f;
		axle_rear_def.enableLimit 					= true;
		// 850 makes the rear spring stiffer than the front (750).
		axle_rear_def.maxMotorForce 				= axle_rear_force;
		axle_rear_def.motorSpeed 					= 25f;
		// Motor speed 25 pushes toward the 0.2 m upper limit.
		axle_rear_def.enableMotor 					= true;

		mPhysicsWorld.createJoint(axle_rear_def);

		Sprite wheel_rear 							= new Sprite(0, 0, wheel_region,engine.getVertexBufferObjectManager());

		mScene.attachChild(wheel_rear);
		wheel_rear_body  							= PhysicsFactory.createCircleBody(
																						mPhysicsWorld, wheel_rear, BodyDef.BodyType.DynamicBody,
																						FIXTURE_DEF_WHEEL);
		
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				wheel_rear, wheel_rear_body));
		// Placed from the moved rear axle, 6 back and 16 down in pixels, so the axle transform
		// must run first.
		wheel_rear_body.setTransform(axle_rear_body.getPosition().x - 6 /PPM,
									axle_rear_body.getPosition().y + 16 / PPM,
									0);

		// Joint at the wheel centre; it has no motor at creation.
		RevoluteJointDef motorJointDef2 			= new RevoluteJointDef();
		motorJointDef2.initialize(axle_rear_body, wheel_rear_body,
																	wheel_rear_body.getWorldCenter());
		motorJointDef2.enableMotor 					= false;
		
		// Stored for get_motor_rear.
		motor_rear = (RevoluteJoint) mPhysicsWorld.createJoint(motorJointDef2);

	}
	
	/**
	 * Returns null if create_bike has not run.
	 */
	@Override
	public Body get_frame_body(){
		return frame_body;
		
	}
	@Override
	public Body get_man_body(){
		// man_body is inherited and not assigned in this class.
		return man_body;
		
	}
	@Override
	public RevoluteJoint get_motor_rear(){
		return motor_rear;
		
	}
	@Override
	public RevoluteJoint get_motor_front(){
		return motor_front;
		
	}
	@Override
	public Sprite get_frame(){
		return frame;
	}
}
