/*
 * Defines the Rookie GRS bike: the constructor sets its tuning values, and create_bike builds a
 * frame body from a stored shape, two box axles and two circle wheels, linking each to a sprite
 * through a physics connector. Each axle slides on a motorised prismatic joint against the frame,
 * and each wheel turns on a revolute joint with its motor left off. The resulting frame body and
 * revolute joints are kept in inherited fields that the getters return after create_bike has run.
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

public class _1_RookieGRS extends BikeDef
{
    private Sprite frame;

    /**
     * Sets is_bike where the Thunder sets is_chopper. Only number and the two axle forces are read
     * by create_bike in this file.
     */
    public _1_RookieGRS()
    {
        this.number                     = 1;
        this.is_bike                   = true;
        this.name                         = "Rookie GRS";
        this.power                        = "40 HP";
        this.weight                      = "200 pounds";
        this.suspension                  = "medium";
        this.angular_velocity               = 3.1f;
        this.speed                    = 17;
        this.torque_rear                 = 430;
        this.torque_front                = 420;
        this.axle_front_force               = 500;
        this.axle_rear_force            = 600;
        this.rear_enabled               = true;
        this.front_enabled             = true;
    }

    /**
     * Sprites all start at start, and bodies are then moved to offsets divided by pmr from the
     * frame body. For example, with pmr 32, 52/pmr gives 1.625.
     */
    @Override
    public void create_bike(Context context, Engine engine, Camera camera, Scene scene, PhysicsWorld physics_world, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, Vector2 start, TexturePackTextureRegionLibrary spritesheet, TextureRegion frame_tr, TextureRegion axle_tr, TextureRegion wheel_tr, float pmr)
    {
        TexturePackerTextureRegion frame_region = spritesheet.get(SpritesheetGame.FRAME_1_ID);
        TexturePackerTextureRegion wheel_region = spritesheet.get(SpritesheetGame.WHEEL_1_ID);
        TexturePackerTextureRegion axle_region = spritesheet.get(SpritesheetGame.AXLE_ID);
        // Density 3, elasticity 0 and friction 1. This definition is used for the axle boxes; the
        // frame body gets its fixtures from the shape library instead.
        FixtureDef frame_fd      = PhysicsFactory.createFixtureDef(3f, 0f, 1);
        FixtureDef wheel_fd = PhysicsFactory.createFixtureDef(3f, 0f, 100);
        PrismaticJointDef axle_front_prismatic, axle_rear_prismatic;
        RevoluteJointDef motor_front_def, motor_rear_def;

        // FRAME
        frame = new Sprite(start.x, start.y, frame_region, engine.getVertexBufferObjectManager());
        // The frame is attached first and registered as a touch area, so it can receive touch
        // events and is drawn beneath the wheels attached later.
        scene.attachChild(frame);
        scene.registerTouchArea(frame);
        // The shape key comes from number, giving "frame_1"; a different number picks a different
        // stored shape.
        frame_body = physicsEditorShapeLibrary.createBody("frame_" + number, frame, physics_world);
        physics_world.registerPhysicsConnector(new PhysicsConnector(frame, frame_body, true, true));

        // FRONT AXLE
        final Sprite axle_front = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        // The axle sprite is never added to the scene; it only sizes the box body and follows it
        // through the connector.
        final Body axle_front_body = PhysicsFactory.createBoxBody(physics_world, axle_front, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_front, axle_front_body));
        // Tilts the front axle by -27 degrees, about -0.471 radians. This has to come before the
        // prismatic joint is initialized from the current poses.
        axle_front_body.setTransform(frame_body.getPosition().x + 52/ pmr, frame_body.getPosition().y + 34/ pmr, (float) (-27*(Math.PI/180)));
        axle_front_prismatic = new PrismaticJointDef();
        // The axis (cos 60°, sin 60°) ≈ (0.5, 0.866) is a unit vector giving the slide direction;
        // local anchors are taken from where the bodies sit now.
        axle_front_prismatic.initialize( frame_body, axle_front_body, axle_front_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI/3), (float) Math.sin(Math.PI/3)));
        // The travel range is asymmetric, -0.5 to 0.2, for 0.7 in total, which is far looser than
        // the Thunder's 0.1.
        axle_front_prismatic.lowerTranslation = -0.50f;
        axle_front_prismatic.upperTranslation = 0.2f;
        axle_front_prismatic.enableLimit = true;
        // With speed 20 and the limit on, the motor drives the axle toward 0.2. A load pushes it
        // back toward -0.5 only when it beats this force, 500 here.
        axle_front_prismatic.maxMotorForce      = axle_front_force;
        axle_front_prismatic.motorSpeed           = 20;
        axle_front_prismatic.enableMotor         = true;
        physics_world.createJoint(axle_front_prismatic);

        // FRONT WHEEL
        final Sprite wheel_front = new Sprite(start.x, start.y, wheel_region, engine.getVertexBufferObjectManager());
        scene.attachChild(wheel_front);
        wheel_front_body = PhysicsFactory.createCircleBody(physics_world, wheel_front, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_front, wheel_front_body));
        // The wheel is placed from the frame, not the axle, so changing the axle offset above does
        // not move the wheel.
        wheel_front_body.setTransform(frame_body.getPosition().x + 62/ pmr, frame_body.getPosition().y + 54/ pmr, 0);
        motor_front_def = new RevoluteJointDef();
        motor_front_def.initialize( axle_front_body, wheel_front_body, wheel_front_body.getWorldCenter());
        // The motor starts disabled. motor_front is returned by get_motor_front, so turning the
        // motor on is left to that caller.
        motor_front_def.enableMotor = false;
        motor_front = (RevoluteJoint)physics_world.createJoint(motor_front_def);

        // REAR AXLE
        final Sprite axle_rear = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        final Body axle_rear_body = PhysicsFactory.createBoxBody(physics_world, axle_rear, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_rear, axle_rear_body));
        // The rear axle sits at (-54, 22)/pmr from the frame, turned 234 degrees, about 4.084
        // radians, before its joint reads that pose.
        axle_rear_body.setTransform(frame_body.getPosition().x - 54/ pmr, frame_body.getPosition().y + 22/ pmr, (float) (234*(Math.PI/180)));
        axle_rear_prismatic = new PrismaticJointDef();
        // cos(π/2) evaluates to about 6e-17, so the rear axle slides almost purely along y.
        axle_rear_prismatic.initialize(frame_body, axle_rear_body, axle_rear_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI/2), (float) Math.sin(Math.PI/2)));
        // The rear travels from -0.5 to 0.3, for 0.8 in total, pushed toward 0.3 by up to
        // axle_rear_force, which is 600.
        axle_rear_prismatic.lowerTranslation = -0.50f;
        axle_rear_prismatic.upperTranslation = 0.3f;
        axle_rear_prismatic.enableLimit = true;
        axle_rear_prismatic.maxMotorForce      = axle_rear_force;
        axle_rear_prismatic.motorSpeed           = 20;
        axle_rear_prismatic.enableMotor         = true;
        physics_world.createJoint(axle_rear_prismatic);

        // REAR WHEEL
        final Sprite wheel_rear = new Sprite(start.x, start.y, wheel_region, engine.getVertexBufferObjectManager());
        scene.attachChild(wheel_rear);
        wheel_rear_body = PhysicsFactory.createCircleBody(physics_world, wheel_rear, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_rear, wheel_rear_body));
        // Offset from the rear axle body rather than the frame, so it depends on the axle
        // transform above.
        wheel_rear_body.setTransform(axle_rear_body.getPosition().x - 6/ pmr, axle_rear_body.getPosition().y + 24 / pmr, 0);
        motor_rear_def = new RevoluteJointDef();
        motor_rear_def.initialize( axle_rear_body, wheel_rear_body, wheel_rear_body.getWorldCenter());
        motor_rear_def.enableMotor = false;
        motor_rear = (RevoluteJoint)physics_world.createJoint(motor_rear_def);
    }

    @Override
    public Body get_frame_body()
    {
        return frame_body;
    }

    /**
     * man_body is never set in this class; the getter returns whatever the inherited field holds.
     */
    @Override
    public Body get_man_body()
    {
        return man_body;
    }

    @Override
    public RevoluteJoint get_motor_rear()
    {
        return motor_rear;
    }

    @Override
    public RevoluteJoint get_motor_front() {
        return motor_front;

    }
    @Override
    public Sprite get_frame()
    {
        return frame;
    }
}
