/*
 * Defines the Venom PGX bike: the constructor sets tuning values, and create_bike assembles a
 * shape-library frame, two box axles on motorised prismatic joints and two circle wheels on
 * revolute joints whose motors start off. Each body drives its sprite through a physics connector,
 * and the camera is set to chase the frame sprite. The frame body and both revolute joints are
 * stored in inherited fields and exposed by the getters, which only return built parts once
 * create_bike has run.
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

public class _2_VenomPGX extends BikeDef
{
    private Sprite frame;

    /**
     * Only create_bike's inputs number, axle_front_force and axle_rear_force are read in this
     * file; the rest are just stored.
     */
    public _2_VenomPGX()
    {
        this.number                     = 2;
        this.is_bike                   = true;
        this.name                         = "Venom PGX";
        this.power                        = "40 HP";
        this.weight                      = "200 pounds";
        this.suspension                  = "medium";
        this.angular_velocity               = 3.4f;
        this.speed                    = 18;
        this.torque_rear                 = 470;
        this.torque_front                = 470;
        this.axle_front_force               = 500;
        this.axle_rear_force            = 600;
        this.rear_enabled               = true;
        this.front_enabled             = true;
    }

    /**
     * Every sprite starts at start, and each body is then moved to an offset divided by pmr. For
     * example, with pmr 32, 62/pmr gives 1.9375.
     */
    @Override
    public void create_bike(Context context, Engine engine, Camera camera, Scene scene, PhysicsWorld physics_world, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, Vector2 start, TexturePackTextureRegionLibrary spritesheet, TextureRegion frame_tr, TextureRegion axle_tr, TextureRegion wheel_tr, float pmr)
    {
        TexturePackerTextureRegion frame_region = spritesheet.get(SpritesheetGame.FRAME_2_ID);
        TexturePackerTextureRegion wheel_region = spritesheet.get(SpritesheetGame.WHEEL_2_ID);
        TexturePackerTextureRegion axle_region = spritesheet.get(SpritesheetGame.AXLE_ID);
        // Density 3, elasticity 0 and friction 1, used for the axle boxes, because the frame's
        // fixtures come from the shape library.
        FixtureDef frame_fd = PhysicsFactory.createFixtureDef(3f, 0f, 1);
        FixtureDef wheel_fd = PhysicsFactory.createFixtureDef(3f, 0f, 100);
        PrismaticJointDef axle_front_prismatic, axle_rear_prismatic;
        RevoluteJointDef motor_front_def, motor_rear_def;

        // FRAME
        frame = new Sprite(start.x, start.y, frame_region, engine.getVertexBufferObjectManager());
        scene.attachChild(frame);
        scene.registerTouchArea(frame);
        // The camera follows the frame sprite, which the connector below moves with the frame
        // body.
        camera.setChaseEntity(frame);
        // The key is built from number, here "frame_2", so number decides which stored shape is
        // used.
        frame_body = physicsEditorShapeLibrary.createBody("frame_" + number, frame, physics_world);
        physics_world.registerPhysicsConnector(new PhysicsConnector(frame, frame_body, true, true));

        // FRONT AXLE
        final Sprite axle_front = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        // The axle sprite is not attached to the scene; it only gives the box body its size.
        final Body axle_front_body = PhysicsFactory.createBoxBody(physics_world, axle_front, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_front, axle_front_body));
        // Tilts the axle by -27 degrees, about -0.471 radians, and must precede the joint
        // initialization, which reads current poses.
        axle_front_body.setTransform(frame_body.getPosition().x + 52/ pmr, frame_body.getPosition().y + 34/ pmr, (float) (-27*(Math.PI/180)));
        axle_front_prismatic = new PrismaticJointDef();
        // initialize takes local anchors and the reference angle from the present transforms. The
        // axis (cos 60°, sin 60°) ≈ (0.5, 0.866) is the slide direction.
        axle_front_prismatic.initialize(frame_body, axle_front_body, axle_front_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI/3), (float) Math.sin(Math.PI/3)));
        // Symmetric travel of 0.2 each way, 0.4 in total, narrower than the Rookie's -0.5 to 0.2.
        axle_front_prismatic.lowerTranslation = -0.2f;
        axle_front_prismatic.upperTranslation = 0.2f;
        axle_front_prismatic.enableLimit = true;
        // The motor runs at speed 20 toward the upper limit, and a load pushes the axle back only
        // when it exceeds this force, 500 here.
        axle_front_prismatic.maxMotorForce      = axle_front_force;
        axle_front_prismatic.motorSpeed           = 20;
        axle_front_prismatic.enableMotor         = true;
        physics_world.createJoint(axle_front_prismatic);

        // FRONT WHEEL
        final Sprite wheel_front = new Sprite(start.x, start.y, wheel_region, engine.getVertexBufferObjectManager());
        scene.attachChild(wheel_front);
        wheel_front_body = PhysicsFactory.createCircleBody(physics_world, wheel_front, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_front, wheel_front_body));
        // Placed from the frame, not the axle, so editing the axle's offset does not carry the
        // wheel along.
        wheel_front_body.setTransform(frame_body.getPosition().x + 62/ pmr, frame_body.getPosition().y + 54/ pmr, 0);
        motor_front_def = new RevoluteJointDef();
        motor_front_def.initialize( axle_front_body, wheel_front_body, wheel_front_body.getWorldCenter());
        // The motor is left off; motor_front is returned by get_motor_front for whoever drives the
        // wheel.
        motor_front_def.enableMotor = false;
        motor_front = (RevoluteJoint)physics_world.createJoint(motor_front_def);

        // REAR AXLE
        final Sprite axle_rear = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        final Body axle_rear_body = PhysicsFactory.createBoxBody(physics_world, axle_rear, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_rear, axle_rear_body));
        // Turned 234 degrees, about 4.084 radians, at (-54, 22)/pmr from the frame, before the
        // rear joint reads this pose.
        axle_rear_body.setTransform(frame_body.getPosition().x - 54/ pmr, frame_body.getPosition().y + 22/ pmr, (float) (234*(Math.PI/180)));
        axle_rear_prismatic = new PrismaticJointDef();
        // cos(π/2) is about 6e-17, so this axis is effectively straight along y.
        axle_rear_prismatic.initialize(frame_body, axle_rear_body, axle_rear_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI/2), (float) Math.sin(Math.PI/2)));
        // The rear axle travels from -0.5 to 0.3, for 0.8 in total, and is pushed toward 0.3 by up
        // to 600.
        axle_rear_prismatic.lowerTranslation = -0.5f;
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
        // Placed from the rear axle body at (-6, 26)/pmr, which is 2 units lower in the second
        // offset than the Rookie's 24.
        wheel_rear_body.setTransform(axle_rear_body.getPosition().x - 6/ pmr, axle_rear_body.getPosition().y + 26 / pmr, 0);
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
     * man_body is not set in this class, so this returns whatever the inherited field holds.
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
    public Sprite get_frame() {
        return frame;
    }
}
