/*
 * Defines bike number 9. The constructor fills in the stats that Bike reads for driving, and
 * create_bike builds the physics rig in one pass. The frame body comes from the shape library.
 * Each axle is a box body on a motorised prismatic joint against the frame, which acts as
 * suspension, and each wheel is a circle body pinned to its axle by a revolute joint. The two
 * revolute joints are kept in motor_front and motor_rear with their motors off, so Bike can drive
 * them later. Each sprite follows its body through a physics connector.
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

public class _9_Pianno_500 extends BikeDef {

    /**
     * Kept so get_frame can hand the frame sprite to Bike; the bodies and joints live in the
     * inherited BikeDef fields.
     */
    private Sprite frame;

    public _9_Pianno_500(){

        number = 9;
        is_bike = true;
        name = "Pianno 500";
        power = "40 HP";
        weight = "70 pounds";
        suspension = "hard";
        // Bike spins the frame at this rate, in radians per second, while a turn button is held.
        angular_velocity = 2.9f;
        speed = 22;
        // Maximum motor torques for the wheel joints, which Bike scales; for example the front 440
        // becomes 704 while accelerating.
        torque_rear = 450;
        torque_front = 440;

        // Maximum forces of the axle prismatic motors. A larger value gives stiffer suspension,
        // because an axle is pushed back only by a load that beats this force.
        axle_front_force = 600;
        axle_rear_force = 700;

        // Both wheels are driven, because Bike.enable_motors skips any wheel whose flag is false.
        rear_enabled = true;
        front_enabled = true;
    }

    @Override
    public void create_bike(Context context, Engine engine, Camera camera, Scene scene, PhysicsWorld physics_world,
                            PhysicsEditorShapeLibrary physicsEditorShapeLibrary, Vector2 start,
                            TexturePackTextureRegionLibrary spritesheet, TextureRegion frame_tr, TextureRegion axle_tr,
                            TextureRegion wheel_tr, final float pmr) {

        TexturePackerTextureRegion frame_region = spritesheet.get(SpritesheetGame.FRAME_9_ID);
        TexturePackerTextureRegion wheel_region = spritesheet.get(SpritesheetGame.WHEEL_7_ID);
        TexturePackerTextureRegion axle_region = spritesheet.get(SpritesheetGame.AXLE_ID);

        // createFixtureDef takes density, elasticity and friction: no bounce on any part, and
        // friction 1 here against 100 on the wheels.
        FixtureDef frame_fd =  PhysicsFactory.createFixtureDef(3, .0F, 1f);
        FixtureDef wheel_fd =  PhysicsFactory.createFixtureDef(3, .0F, 100f);

        frame = new Sprite(start.x, start.y, frame_region, engine.getVertexBufferObjectManager());
        // Registering the frame as a touch area lets the frame sprite receive area-touch events
        // from the scene.
        scene.registerTouchArea(frame);

        // The shape is looked up under "frame_" + number, which is "frame_9" here; the connector
        // copies both position and rotation to the sprite.
        frame_body = physicsEditorShapeLibrary.createBody("frame_" + number, frame, physics_world);
        physics_world.registerPhysicsConnector(new PhysicsConnector(frame, frame_body, true, true));

        // Each part is created at start and then moved with setTransform, using pixel offsets
        // divided by pmr; the front axle goes to +49/pmr in x and +33/pmr in y from the frame
        // body.
        Sprite axle_front = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        Body axle_front_body = PhysicsFactory.createBoxBody(physics_world, axle_front, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_front, axle_front_body));
        // The angle -0.4712389 rad is -0.15π, which is about -27 degrees.
        axle_front_body.setTransform(frame_body.getPosition().x + 49 / pmr, frame_body.getPosition().y + 33 / pmr, -.4712389f);

        PrismaticJointDef axle_front_prismatic;

        axle_front_prismatic = new PrismaticJointDef();
        // The slide axis is (cos 60°, sin 60°) = (0.5, 0.866), anchored at the axle centre; the
        // axle may move between -0.2 and 0.1 along it.
        axle_front_prismatic.initialize(frame_body, axle_front_body, axle_front_body.getWorldCenter(),
                new Vector2((float) Math.cos(Math.PI / 3.0), (float) Math.sin(Math.PI / 3.0)));
        axle_front_prismatic.lowerTranslation = -.2f;
        axle_front_prismatic.upperTranslation = 0.1f;
        axle_front_prismatic.enableLimit = true;
        // The motor pushes at speed 20 but is capped at axle_front_force (600), so the axle rests
        // at its upper limit and gives way only when a load exceeds that force.
        axle_front_prismatic.maxMotorForce = axle_front_force;
        axle_front_prismatic.motorSpeed = 20;
        axle_front_prismatic.enableMotor = true;
        physics_world.createJoint(axle_front_prismatic);

        Sprite wheel_front = new Sprite(start.x, start.y, wheel_region, engine.getVertexBufferObjectManager());
        // The wheels are attached before the frame, which is attached at the end of the method.
        scene.attachChild(wheel_front);
        wheel_front_body = PhysicsFactory.createCircleBody(physics_world, wheel_front, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_front, wheel_front_body));
        wheel_front_body.setTransform(frame_body.getPosition().x + 59 / pmr, frame_body.getPosition().y + 53 / pmr, 0);

        // The joint is anchored at the wheel centre so the wheel spins about it. Its motor stays
        // off here, and Bike turns it on when accelerating or braking.
        RevoluteJointDef motor_front_def = new RevoluteJointDef();
        motor_front_def.initialize(axle_front_body, wheel_front_body, wheel_front_body.getWorldCenter());
        motor_front_def.enableMotor = false;
        motor_front = (RevoluteJoint) physics_world.createJoint(motor_front_def);

        // rear

        Sprite axle_rear = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        Body axle_rear_body = PhysicsFactory.createBoxBody(physics_world, axle_rear, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_rear, axle_rear_body));
        // The rear axle is turned by 4.08407 rad, which is about 1.3π or 234 degrees.
        axle_rear_body.setTransform(frame_body.getPosition().x - 48 / pmr, frame_body.getPosition().y + 22 / pmr, 4.08407f);

        PrismaticJointDef axle_rear_prismatic;

        axle_rear_prismatic = new PrismaticJointDef();
        // The slide axis is (cos 90°, sin 90°), which points straight along y, unlike the 60°
        // front axis.
        axle_rear_prismatic.initialize(frame_body, axle_rear_body, axle_rear_body.getWorldCenter(),
                new Vector2((float) Math.cos((Math.PI / 2.0)), (float) Math.sin((Math.PI / 2.0))));
        axle_rear_prismatic.lowerTranslation = -.2f;
        axle_rear_prismatic.upperTranslation = 0.1f;
        axle_rear_prismatic.enableLimit = true;
        axle_rear_prismatic.maxMotorForce = axle_rear_force;
        axle_rear_prismatic.motorSpeed = 20;
        axle_rear_prismatic.enableMotor = true;
        physics_world.createJoint(axle_rear_prismatic);

        Sprite wheel_rear = new Sprite(start.x, start.y, wheel_region, engine.getVertexBufferObjectManager());
        scene.attachChild(wheel_rear);
        wheel_rear_body = PhysicsFactory.createCircleBody(physics_world, wheel_rear, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_rear, wheel_rear_body));
        // Unlike the front wheel, the rear wheel is placed from the rear axle's position, 24/pmr
        // along y, so it depends on the axle transform above.
        wheel_rear_body.setTransform(axle_rear_body.getPosition().x, axle_rear_body.getPosition().y + 24 / pmr, 0);

        RevoluteJointDef motor_rear_def = new RevoluteJointDef();
        motor_rear_def.initialize(axle_rear_body, wheel_rear_body, wheel_rear_body.getWorldCenter());
        motor_rear_def.enableMotor = false;
        motor_rear = (RevoluteJoint) physics_world.createJoint(motor_rear_def);

        // The frame is attached last so it is drawn over the wheels.
        scene.attachChild(frame);
    }

    /**
     * These getters return fields that create_bike fills, so the body and joint getters return
     * null if called before it.
     */
    public Body get_frame_body(){return frame_body;}
    public Body get_man_body(){return man_body;}
    public RevoluteJoint get_motor_rear(){return motor_rear;}
    public RevoluteJoint get_motor_front(){return motor_front;}
    public Sprite get_frame(){return frame;}
}
