/*
 * Wraps the BikeDef chosen by the stored "current_bike" number and turns button presses into
 * physics changes. The constructor builds the rig through create_bike, then copies the frame body,
 * both wheel joints and the speed and torque stats. Turning registers an update handler that
 * resets the frame's angular velocity on every engine tick until release. Accelerating and braking
 * load motor speed and torque with set_values and then switch the motors on; releasing switches
 * them off. set_in_water rescales the copied stats, and the new values reach the joints on the
 * next press.
 */
package models;

import android.content.Context;

import bikes.BikeFactory;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.opengl.texture.region.TextureRegion;

import utils.DBManager;
import utils.PhysicsEditorShapeLibrary;

public class Bike {


    public Body frame;

    public Boolean is_bike = false;
    public Boolean is_quad = false;
    public Boolean is_chopper = false;
    public Boolean is_in_water = false;

    /**
     * Kept so the turn methods can register and unregister their handlers.
     */
    Engine engine;


    RevoluteJoint motor_rear;
    RevoluteJoint motor_front;

    IUpdateHandler left_update_handler;
    IUpdateHandler right_update_handler;

    public float speed;
    public float torque_front;
    public float torque_rear;

    public BikeDef bike_def;

    public Bike(Context context, Engine engine, Camera camera, Scene scene, PhysicsWorld physics_world,
                DBManager dbmanager, PhysicsEditorShapeLibrary pesl, Vector2 start,
                TexturePackTextureRegionLibrary spritesheet, TextureRegion frame_tr, TextureRegion axle_tr, TextureRegion wheel_tr,
                final float pmr) {

        this.engine = engine;

        bike_def = BikeFactory.get_bike(dbmanager.get_int("current_bike"));
        // create_bike must run before the getters below, because they return fields it fills.
        bike_def.create_bike(context, engine, camera, scene, physics_world, pesl, start,
                spritesheet, frame_tr, axle_tr, wheel_tr, pmr);

        frame = bike_def.get_frame_body();
        motor_rear = bike_def.get_motor_rear();
        motor_front = bike_def.get_motor_front();

        // While left is held, this sets the frame's angular velocity to the negative of the
        // definition's value on every tick, for example -2.9 rad/s for bike 9, replacing whatever
        // the physics produced.
        left_update_handler = new IUpdateHandler() {
            @Override
            public void reset() {
            }

            @Override
            public void onUpdate(float seconds_elapsed) {
                frame.setAngularVelocity(-bike_def.angular_velocity);
            }
        };
        right_update_handler = new IUpdateHandler() {
            @Override
            public void reset() {
            }

            @Override
            public void onUpdate(float seconds_elapsed) {
                frame.setAngularVelocity(bike_def.angular_velocity);
            }
        };

        // These are working copies: set_in_water scales them, while bike_def keeps the base values
        // to restore.
        speed = bike_def.speed;
        torque_front = bike_def.torque_front;
        torque_rear = bike_def.torque_rear;

        is_bike = bike_def.is_bike;
        is_quad = bike_def.is_quad;
        is_chopper = bike_def.is_chopper;
    }



    public Sprite get_frame(){

        return bike_def.get_frame();
    }


    /**
     * Each down call needs its up call, or the handler keeps spinning the frame. Holding both
     * directions leaves both handlers overwriting the velocity every tick.
     */
    public void turn_left_down(){

        engine.registerUpdateHandler(left_update_handler);
    }
    public void turn_left_up(){

        engine.unregisterUpdateHandler(left_update_handler);

    }
    public void turn_right_down(){

        engine.registerUpdateHandler(right_update_handler);

    }
    public void turn_right_up(){

        engine.unregisterUpdateHandler(right_update_handler);

    }

    /**
     * Values are reloaded on every press, which is how a change made by set_in_water reaches the
     * joints.
     */
    public void accelerate_down(){

            set_values(1);

            enable_motors(true);
    }
    public void accelerate_up(){

        // With the motor off, the revolute joint turns freely and the bike coasts; speed and
        // torque stay as set until the next press.
        enable_motors(false);
    }
    public void brake_down(){

            set_values(-1);

            enable_motors(true);
    }
    public void brake_up(){

            enable_motors(false);
    }

    /**
     * Scaling starts from the base values, so repeated calls never compound: speed 22 becomes
     * 13.2, rear torque 450 becomes 315 and front torque 440 becomes 308.
     */
    public void set_in_water(Boolean in_water){

        is_in_water = in_water;

        if(in_water){

            speed = bike_def.speed * .6f;
            torque_front = bike_def.torque_front * .7f;
            torque_rear = bike_def.torque_rear * .7f;
        }
        else {

            speed = bike_def.speed;
            torque_front = bike_def.torque_front;
            torque_rear = bike_def.torque_rear;
        }
    }

    /**
     * -1 reverses both wheels at a quarter of the speed, so 22 gives -5.5. 1 drives at full speed
     * and raises front torque by 1.6, so 440 gives 704. Any other value changes nothing.
     */
    public void set_values(int direction){

        switch(direction) {

            case -1:
                motor_rear.setMotorSpeed(-speed / 4f);
                motor_rear.setMaxMotorTorque(torque_rear);
                motor_front.setMotorSpeed(-speed / 4f);
                motor_front.setMaxMotorTorque(torque_front);
                break;

            case 1:
                motor_rear.setMotorSpeed(speed);
                motor_rear.setMaxMotorTorque(torque_rear);
                motor_front.setMotorSpeed(speed);
                motor_front.setMaxMotorTorque(torque_front * 1.6f);
                break;
        }
    }

    /**
     * Only wheels whose flag is set in the definition are switched, so a definition with
     * front_enabled false stays rear-driven.
     */
    public void enable_motors(Boolean enable){

        if(bike_def.rear_enabled) {

            motor_rear.enableMotor(enable);
        }
        if(bike_def.front_enabled) {

            motor_front.enableMotor(enable);
        }
    }
}
