/*
 * Builds a ride with each of the ten bikes in turn. After 1.5 seconds of engine time with no
 * button pressed, each bike must be in the scene and rest on both wheels on the ground, with rear
 * wheel, frame and front wheel in that order, and with both motors off. Each pass starts from a
 * reset store and tears its activity down before the next one starts.
 */
package net.bravomex.motocrossrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;

import models.BikeDef;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.Constants;
import utils.DBManager;
import utils.managers.Managers;

@RunWith(RobolectricTestRunner.class)
public class BikesTest {

	/** The lowest point of a wheel, in scene pixels. */
	private static float wheel_bottom(Body wheel) {
		// Adds the first fixture's radius to the centre's y, because y grows downward, then turns
		// metres into pixels at 32 per metre. The wheel's first fixture must be its circle.
		return (wheel.getPosition().y + wheel.getFixtureList().get(0).getShape().getRadius()) * 32;
	}

	@Test
	public void each_stored_bike_builds_and_stands_on_its_wheels() {
		for (int number = 1; number <= 10; number++) {
			DBManager dbmanager = Managers.reset(RuntimeEnvironment.getApplication());
			// Without the first-run flag, GameActivity would overwrite the stored bike with bike
			// 1.
			dbmanager.save_bool(Constants.DID_FIRST_RUN, true);
			dbmanager.save_int(Constants.CURRENT_BIKE, number);
			Ride ride = new Ride();
			ride.run(1500);
			BikeDef bike = ride.activity.bike.bike_def;
			String message = "bike " + number;

			assertEquals(message, number, bike.number);
			Scene scene = ride.activity.getEngine().getScene();
			assertEquals(message, 9, scene.getChildCount());
			boolean frame_attached = false;
			for (int i = 0; i < scene.getChildCount(); i++) {
				frame_attached |= scene.getChildByIndex(i) == bike.get_frame();
			}
			assertTrue(message, frame_attached);
			// The definition's frame body and the body the Bike holds must be the same object.
			assertSame(message, bike.get_frame_body(), ride.activity.bike.frame);

			// The level's ground is at y 420 under the start point.
			assertEquals(message, 420, wheel_bottom(bike.wheel_front_body), 2);
			assertEquals(message, 420, wheel_bottom(bike.wheel_rear_body), 2);
			// A smaller y is higher up, so the frame's centre sits above the front wheel's centre.
			assertTrue(message, bike.frame_body.getPosition().y < bike.wheel_front_body.getPosition().y);
			assertTrue(message, bike.wheel_rear_body.getPosition().x < bike.frame_body.getPosition().x);
			assertTrue(message, bike.frame_body.getPosition().x < bike.wheel_front_body.getPosition().x);
			assertEquals(message, 164, ride.bike_center()[0], 30);
			assertFalse(message, bike.get_motor_front().isMotorEnabled() || bike.get_motor_rear().isMotorEnabled());
			ride.controller.pause().stop().destroy();
		}
	}
}
