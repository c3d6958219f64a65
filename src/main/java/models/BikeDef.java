/*
 * Base type for each bike definition. Subclasses put fixed stats in the public fields and build
 * the physics rig in create_bike, storing the bodies and joints in the fields below. Bike reads
 * them back through the getters.
 */
package models;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.opengl.texture.region.TextureRegion;

import utils.PhysicsEditorShapeLibrary;

public abstract class BikeDef {

    /**
     * These are descriptive strings; only the second constructor sets frame_path and wheel_path.
     */
    public int number;
    public String name;
    public String power;
    public String weight;
    public String suspension;
    public String frame_path;
    public String wheel_path;

    /**
     * Filled by a subclass's create_bike and null until then.
     */
    public Body frame_body;
    public Body man_body;
    public Body wheel_rear_body;
    public Body wheel_front_body;
    public RevoluteJoint motor_rear;
    public RevoluteJoint motor_front;


    /**
     * Bike copies these into its own flags when it is built.
     */
    public Boolean is_bike = false;
    public Boolean is_quad = false;
    public Boolean is_chopper = false;


    /**
     * Base driving values: Bike copies them when it is built and rescales from them in
     * set_in_water.
     */
    public float speed;
    public float torque_front;
    public float torque_rear;
    public float angular_velocity;
    public float axle_front_force;
    public float axle_rear_force;

    /**
     * These stay null unless a subclass sets them. Bike.enable_motors unboxes both, so every
     * definition must assign them.
     */
    public Boolean front_enabled;
    public Boolean rear_enabled;


    public BikeDef(){}

    public BikeDef(int number, String name, String power, String weight, String suspension,
                   String frame_path, String wheel_path){

        this.number = number;
        this.name = name;
        this.power = power;
        this.weight = weight;
        this.suspension = suspension;
        this.frame_path = frame_path;
        this.wheel_path = wheel_path;
    }

    /**
     * Implementations must create the frame body and both wheel joints and store them, so the
     * getters below return them once this returns.
     */
    public abstract void create_bike(Context context, Engine engine, Camera camera, Scene scene, PhysicsWorld physics_world,
                            PhysicsEditorShapeLibrary physicsEditorShapeLibrary, Vector2 start,
                            TexturePackTextureRegionLibrary spritesheet, TextureRegion frame_tr, TextureRegion axle_tr, TextureRegion wheel_tr,
                            final float pmr);
    public abstract Body get_frame_body();
    public abstract Body get_man_body();
    public abstract RevoluteJoint get_motor_rear();
    public abstract RevoluteJoint get_motor_front();
    public abstract Sprite get_frame();
}
