/*
 * Defines bike number 8 as a BikeDef. The constructor fills in its display strings and tuning
 * values. create_bike then builds a frame, two axles and two wheels in the physics world.
 * Prismatic joints with limits and motors let each axle slide against the frame as suspension, and
 * revolute joints let each wheel spin against its axle. Its placement offsets and travel limits
 * match the Tiger bike; it differs in wheel image, speed, turning value and axle forces. The
 * getters return the frame sprite, the frame body and both wheel joints once create_bike has run.
 */
package bikes;

import android.content.Context;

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

public class _8_VioletF1 extends BikeDef {

    private Sprite frame;

    public _8_VioletF1()
    {
        super();
        // number is used to build the shape name "frame_8" in create_bike, which must exist in the
        // shape library.
        this.number = 8;
        this.is_bike = true;
        this.name = "VioletF1";
        this.power = "40 HP";
        this.weight = "200 pounds";
        this.suspension = "medium";

        this.angular_velocity =  4.3f;
        this.speed = 28;

        this.torque_rear = 800;
        this.torque_front = 800;

        // The rear force (700) is higher than the front (600), so the rear suspension resists more
        // load before it gives. Within this class these two are the only tuning values read.
        this.axle_front_force = 600;
        this.axle_rear_force  = 700;

        this.rear_enabled = true;
        this.front_enabled = true;

    }

    @Override
    public void create_bike(
                            Context context,
                            Engine engine,
                            Camera camera,
                            Scene scene,
                            PhysicsWorld physics_world,
                            PhysicsEditorShapeLibrary physicsEditorShapeLibrary,
                            Vector2 start,
                            TexturePackTextureRegionLibrary spritesheet,
                            TextureRegion frame_tr,
                            TextureRegion axle_tr,
                            TextureRegion wheel_tr,
                            float pmr)
    {
        // Frame 8 and wheel 4 are looked up by id; the axle image is the same AXLE_ID used by the
        // other bikes here.
        TexturePackerTextureRegion frame_tr_r = spritesheet.get(SpritesheetGame.FRAME_8_ID); //frame
        TexturePackerTextureRegion wheel_tr_r = spritesheet.get(SpritesheetGame.WHEEL_4_ID); //wheel
        TexturePackerTextureRegion axle_tr_r  = spritesheet.get(SpritesheetGame.AXLE_ID); //axle

        // The values are density 3, elasticity 0 and friction. Wheels use friction 100 for grip,
        // while the frame and axles use 1.
        FixtureDef frame_fd = PhysicsFactory.createFixtureDef(3, 0.0f, 1f);
        FixtureDef wheel_fd = PhysicsFactory.createFixtureDef(3, 0.0f, 100f);

        frame = new Sprite(start.x, start.y, frame_tr_r, engine.getVertexBufferObjectManager());
        scene.attachChild(frame);
        scene.registerTouchArea(frame);
        camera.setChaseEntity(frame);
        // The body is built from the PhysicsEditor shape "frame_8" fitted to the sprite. The
        // connector keeps the sprite moving and rotating with that body.
        frame_body = physicsEditorShapeLibrary.createBody("frame_" + number, frame, physics_world);

        physics_world.registerPhysicsConnector(new PhysicsConnector(frame, frame_body, true, true));

        // The axle sprite stays off the scene, so it is not drawn. It sizes the box body and
        // follows it through the connector.
        Sprite axle_f = new Sprite(start.x, start.y, axle_tr_r, engine.getVertexBufferObjectManager());
        Body axle_f_body = PhysicsFactory.createBoxBody(physics_world, axle_f, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_f, axle_f_body));
        // Scaled by pmr, the offsets with pmr 32 give 1.625 on x and 1.0625 on y. The angle
        // -0.4712389 rad is -0.15π, about -27 degrees.
        axle_f_body.setTransform(frame_body.getPosition().x + 52 / pmr , frame_body.getPosition().y + 34 / pmr , -0.4712389f);
        PrismaticJointDef axle_front_j  = new PrismaticJointDef();
        // setTransform must run before this, because the anchor is read from the axle's world
        // center. The axis (cos 60°, sin 60°) = (0.5, 0.866).
        axle_front_j.initialize(frame_body, axle_f_body, axle_f_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI / 3), (float) Math.sin(Math.PI / 3)));
        // Travel is ±0.2. The motor at speed 20 holds the axle at the upper limit until the load
        // exceeds axle_front_force (600).
        axle_front_j.lowerTranslation = -0.2f;
        axle_front_j.upperTranslation =  0.2f;
        axle_front_j.enableLimit = true;
        axle_front_j.maxMotorForce = axle_front_force;
        axle_front_j.motorSpeed = 20;
        axle_front_j.enableMotor = true;
        physics_world.createJoint(axle_front_j);

        Sprite wheel_f = new Sprite(start.x, start.y, wheel_tr_r, engine.getVertexBufferObjectManager());
        scene.attachChild(wheel_f);
        wheel_front_body = PhysicsFactory.createCircleBody(physics_world, wheel_f, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_f, wheel_front_body));
        // The front wheel is placed 62 / pmr and 54 / pmr from the frame's position.
        wheel_front_body.setTransform(frame_body.getPosition().x + 62 / pmr, frame_body.getPosition().y + 54 / pmr, 0);

        RevoluteJointDef motor_front_def = new RevoluteJointDef();
        // The hinge is anchored at the wheel's center, so the wheel must be moved first. It starts
        // with its motor off and is kept in motor_front.
        motor_front_def.initialize(axle_f_body, wheel_front_body, wheel_front_body.getWorldCenter());
        motor_front_def.enableMotor = false;
        motor_front = (RevoluteJoint) physics_world.createJoint(motor_front_def);

        Sprite axle_r = new Sprite(start.x, start.y, axle_tr_r, engine.getVertexBufferObjectManager());
        Body axle_r_body = PhysicsFactory.createBoxBody(physics_world, axle_r, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_r, axle_r_body));
        // The rear axle sits 54 / pmr back and 22 / pmr off the frame, at 1.3π, about 234 degrees.
        axle_r_body.setTransform(frame_body.getPosition().x - 54 / pmr, frame_body.getPosition().y + 22 / pmr, 1.3f * (float)Math.PI);

        PrismaticJointDef axle_rear_j  = new PrismaticJointDef();
        // The axis is about (0, 1), so the rear axle slides along y.
        axle_rear_j.initialize(frame_body, axle_r_body, axle_r_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI / 2), (float) Math.sin(Math.PI / 2)));
        // Travel runs unevenly from -0.5 to 0.3. The motor holds the axle at 0.3 until the load
        // passes axle_rear_force (700).
        axle_rear_j.lowerTranslation = -0.5f;
        axle_rear_j.upperTranslation =  0.3f;
        axle_rear_j.enableLimit = true;
        axle_rear_j.maxMotorForce = axle_rear_force;
        axle_rear_j.motorSpeed = 20;
        axle_rear_j.enableMotor = true;
        physics_world.createJoint(axle_rear_j);

        Sprite wheel_r = new Sprite(start.x, start.y, wheel_tr_r, engine.getVertexBufferObjectManager());
        scene.attachChild(wheel_r);
        wheel_rear_body = PhysicsFactory.createCircleBody(physics_world, wheel_r, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_r, wheel_rear_body));
        // This offset is taken from the rear axle body, so that axle must be positioned first.
        wheel_rear_body.setTransform(axle_r_body.getPosition().x - 6 / pmr , axle_r_body.getPosition().y + 26 / pmr , 0);

        RevoluteJointDef motor_rear_def = new RevoluteJointDef();
        motor_rear_def.initialize(axle_r_body, wheel_rear_body, wheel_rear_body.getWorldCenter());
        // The rear hinge is created with its motor off and stored in motor_rear.
        motor_rear_def.enableMotor = false;
        motor_rear = (RevoluteJoint) physics_world.createJoint(motor_rear_def);

    }

    @Override
    public Body get_frame_body() {
        return frame_body;
    }
    @Override
    public Body get_man_body() { return man_body; }

    @Override
    public RevoluteJoint get_motor_rear() {
        return motor_rear;
    }

    @Override
    public RevoluteJoint get_motor_front() {
        return motor_front;
    }

    @Override
    public Sprite get_frame() {
        return  frame;
    }
}
