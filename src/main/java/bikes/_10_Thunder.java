/*
 * Defines the Thunder chopper: the constructor fills in tuning values, and create_bike turns them
 * into a frame, two axles and two wheels in the Box2D world, each body tied to an AndEngine sprite
 * by a physics connector. Each axle hangs from the frame on a motorised prismatic joint with tight
 * limits, and each wheel turns on a revolute joint whose motor starts disabled. Bodies and joints
 * land in inherited fields that the getters return, so create_bike must run before any getter
 * yields a built part.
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

public class _10_Thunder extends BikeDef
{
    private Sprite frame;

    /**
     * Only sets values and creates no bodies. create_bike reads number, axle_front_force and
     * axle_rear_force from here; the other values are not read in this file.
     */
    public _10_Thunder()
    {
        this.number                     = 10;
        this.is_chopper                  = true;
        this.name                         = "Thunder";
        this.power                        = "40 HP";
        this.weight                      = "200 pounds";
        this.suspension                  = "medium";
        this.angular_velocity               = 3;
        this.speed                    = 27;
        this.torque_rear                 = 550;
        this.torque_front                = 570;
        this.axle_front_force               = 750;
        this.axle_rear_force            = 700;
        this.rear_enabled               = true;
        this.front_enabled             = true;
    }

    /**
     * Every sprite starts at start, then each body is moved by setTransform relative to the frame
     * body. Integer offsets are divided by pmr before being added, so with pmr 32, 54/pmr gives
     * 1.6875.
     */
    @Override
    public void create_bike(Context context, Engine engine, Camera camera, Scene scene, PhysicsWorld physics_world, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, Vector2 start, TexturePackTextureRegionLibrary spritesheet, TextureRegion frame_tr, TextureRegion axle_tr, TextureRegion wheel_tr, float pmr)
    {
        TexturePackerTextureRegion frame_region = spritesheet.get(SpritesheetGame.FRAME_10_ID);
        TexturePackerTextureRegion wheel_region = spritesheet.get(SpritesheetGame.WHEEL_8_ID);
        TexturePackerTextureRegion axle_region = spritesheet.get(SpritesheetGame.AXLE_ID);
        // Arguments are density 3, elasticity 0 and friction 1. Despite the name, this definition
        // is used for the two axle boxes, because the frame body takes its fixtures from the shape
        // library.
        FixtureDef frame_fd      = PhysicsFactory.createFixtureDef(3f, 0f, 1);
        // Same density and no bounce, but friction 100 so the wheels grip instead of sliding.
        FixtureDef wheel_fd = PhysicsFactory.createFixtureDef(3f, 0f, 100);
        PrismaticJointDef axle_front_prismatic, axle_rear_prismatic;
        RevoluteJointDef motor_front_def, motor_rear_def;

        // FRAME
        frame = new Sprite(start.x, start.y, frame_region, engine.getVertexBufferObjectManager());
        // The shape key is built from number, here "frame_10", so changing number changes which
        // stored shape becomes the frame body.
        frame_body = physicsEditorShapeLibrary.createBody("frame_"+number, frame, physics_world);
        physics_world.registerPhysicsConnector(new PhysicsConnector(frame, frame_body, true, true));

        // FRONT AXLE
        final Sprite axle_front = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        // The axle sprite is never attached to the scene; it only gives the box body its size and
        // follows it through the connector.
        final Body axle_front_body = PhysicsFactory.createBoxBody(physics_world, axle_front, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_front, axle_front_body));
        // Tilts the axle by -37.8 degrees, about -0.660 radians. This must come before the joint
        // below is initialized, since initialize reads the bodies' current poses.
        axle_front_body.setTransform(frame_body.getPosition().x + 54/ pmr, frame_body.getPosition().y + 19/ pmr, (float) (-37.8*(Math.PI/180)));
        axle_front_prismatic = new PrismaticJointDef();
        // initialize records local anchors and the reference angle from the present transforms,
        // fixing the rest position. The axis (cos 60°, sin 60°) ≈ (0.5, 0.866) is the unit
        // direction the axle may slide along.
        axle_front_prismatic.initialize(frame_body, axle_front_body, axle_front_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI/3), (float) Math.sin(Math.PI/3)));
        axle_front_prismatic.lowerTranslation = -0.05f;
        axle_front_prismatic.upperTranslation = 0.05f;
        axle_front_prismatic.enableLimit = true;
        // With motor speed 20 and limits of 0.05 each way, the motor holds the axle at the upper
        // limit, and a load pushes it back only when it exceeds this force, 750 for Thunder.
        axle_front_prismatic.maxMotorForce      = axle_front_force;
        axle_front_prismatic.motorSpeed           = 20;
        axle_front_prismatic.enableMotor         = true;
        physics_world.createJoint(axle_front_prismatic);

        // FRONT WHEEL
        final Sprite wheel_front = new Sprite(start.x, start.y, wheel_region, engine.getVertexBufferObjectManager());
        scene.attachChild(wheel_front);
        wheel_front_body = PhysicsFactory.createCircleBody(physics_world, wheel_front, BodyDef.BodyType.DynamicBody, wheel_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(wheel_front, wheel_front_body));
        // Placed from the frame rather than from the axle, so editing the axle offsets does not
        // move the wheel; the revolute anchor simply sits at the wheel's center.
        wheel_front_body.setTransform(frame_body.getPosition().x + 67/ pmr, frame_body.getPosition().y + 36/ pmr, 0);
        motor_front_def = new RevoluteJointDef();
        motor_front_def.initialize( axle_front_body, wheel_front_body, wheel_front_body.getWorldCenter());
        // The motor starts off. The joint is kept in motor_front and returned by get_motor_front,
        // so driving the wheel is up to whoever holds it.
        motor_front_def.enableMotor = false;
        motor_front = (RevoluteJoint)physics_world.createJoint(motor_front_def);

        // REAR AXLE
        final Sprite axle_rear = new Sprite(start.x, start.y, axle_region, engine.getVertexBufferObjectManager());
        final Body axle_rear_body = PhysicsFactory.createBoxBody(physics_world, axle_rear, BodyDef.BodyType.DynamicBody, frame_fd);
        physics_world.registerPhysicsConnector(new PhysicsConnector(axle_rear, axle_rear_body));
        axle_rear_body.setTransform(frame_body.getPosition().x - 56/ pmr, frame_body.getPosition().y + 12/ pmr, (float) (234*(Math.PI/180)));
        axle_rear_prismatic = new PrismaticJointDef();
        // cos(π/2) is about 6e-17 rather than 0, so this axis points almost exactly along y,
        // unlike the front's 60 degree axis.
        axle_rear_prismatic.initialize(frame_body, axle_rear_body, axle_rear_body.getWorldCenter(), new Vector2((float) Math.cos(Math.PI/2), (float) Math.sin(Math.PI/2)));
        axle_rear_prismatic.lowerTranslation = -0.1f;
        axle_rear_prismatic.upperTranslation = 0.1f;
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
        // Positioned from the rear axle body, not the frame, so it depends on the axle transform
        // set just above.
        wheel_rear_body.setTransform(axle_rear_body.getPosition().x - 6/ pmr, axle_rear_body.getPosition().y + 24 / pmr, 0);
        motor_rear_def = new RevoluteJointDef();
        motor_rear_def.initialize( axle_rear_body, wheel_rear_body, wheel_rear_body.getWorldCenter());
        motor_rear_def.enableMotor = false;
        motor_rear = (RevoluteJoint)physics_world.createJoint(motor_rear_def);

        // Attached after both wheels, so the frame draws over them. No touch area or camera chase
        // is set for this bike.
        scene.attachChild(frame);
    }

    @Override
    public Body get_frame_body()
    {
        return frame_body;
    }

    /**
     * man_body is not assigned in this class, so this returns whatever the inherited field holds.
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
