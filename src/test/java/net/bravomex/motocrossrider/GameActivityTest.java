/*
 * Drives GameActivity through Ride the way a player would, under Robolectric. Each test first
 * resets the store and the log, then checks what the ride leaves behind. The tests cover first-run
 * defaults, the camera chase, the motor settings each button sets, spin, water, a crash on a kill
 * body, and a finished course with its stats, best time, world unlock and leaderboard log.
 */
package net.bravomex.motocrossrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import spritesheets.SpritesheetGame;
import utils.Constants;
import utils.DBManager;
import utils.managers.Managers;
import utils.managers.ScoreManager;
import utils.managers.StatsManager;
import utils.managers.WorldUnlocker;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private static final int GAS = SpritesheetGame.ACCELERATE_BUTTON_HDPI_ID;
	private static final int BRAKE = SpritesheetGame.BRAKE_BUTTON_HDPI_ID;
	private static final int LEFT = SpritesheetGame.LEFT_BUTTON_HDPI_ID;
	private static final int RIGHT = SpritesheetGame.RIGHT_BUTTON_HDPI_ID;

	private DBManager dbmanager;

	/**
	 * Each test starts from a freshly reset store and an empty log, so counts and best times begin
	 * at zero and the log checks see only this test's lines.
	 */
	@Before
	public void reset() {
		dbmanager = Managers.reset(RuntimeEnvironment.getApplication());
		ShadowLog.reset();
	}

	@Test
	public void the_first_ride_starts_bike_one_at_the_level_start() {
		Ride ride = new Ride();
		GameActivity game = ride.activity;

		// No first-run flag was stored, so GameActivity stored bike 1 and set the flag;
		// onCreateScene counted the one ride.
		assertEquals(1, dbmanager.get_int(Constants.CURRENT_BIKE));
		assertTrue(dbmanager.get_bool(Constants.DID_FIRST_RUN));
		assertEquals(1, StatsManager.get_rides_number());
		assertEquals("Rookie GRS", game.bike.bike_def.name);
		// These values are read before any engine time passes, so the frame is still where the
		// start point put it.
		assertEquals(100, game.bike.get_frame().getX(), 0);
		assertEquals(300, game.bike.get_frame().getY(), 0);

		ride.run(1000);
		float[] center = ride.bike_center();
		// The camera chases the frame, so after a second both centres agree.
		assertEquals(center[0], game.camera.getCenterX(), 0.01f);
		assertEquals(center[1], game.camera.getCenterY(), 0.01f);
		assertFalse(game.isFinishing());
	}

	@Test
	public void a_stored_bike_is_kept_and_followed() {
		// With the flag already set, the first-run block is skipped and bike 9 is kept.
		dbmanager.save_bool(Constants.DID_FIRST_RUN, true);
		dbmanager.save_int(Constants.CURRENT_BIKE, 9);
		Ride ride = new Ride();

		assertEquals(9, dbmanager.get_int(Constants.CURRENT_BIKE));
		assertEquals("Pianno 500", ride.activity.bike.bike_def.name);
		ride.run(500);
		assertEquals(ride.bike_center()[0], ride.activity.camera.getCenterX(), 0.01f);
	}

	@Test
	public void gas_drives_forward_and_brake_runs_back_slower() {
		Ride ride = new Ride();
		ride.run(500);
		float start_x = ride.bike_center()[0];

		ride.press(GAS);
		RevoluteJoint rear = ride.activity.bike.bike_def.motor_rear;
		RevoluteJoint front = ride.activity.bike.bike_def.motor_front;
		assertTrue(rear.isMotorEnabled() && front.isMotorEnabled());
		// Gas runs both motors at bike 1's speed of 17, with rear torque 430 and front torque
		// raised to 420 × 1.6 = 672.
		assertEquals(17f, front.getMotorSpeed(), 0);
		assertEquals(430f, rear.getMaxMotorTorque(), 0);
		assertEquals(420f * 1.6f, front.getMaxMotorTorque(), 0.001f);
		ride.run(1500);
		ride.release(GAS);
		float after_gas = ride.bike_center()[0];
		assertTrue("went " + (after_gas - start_x), after_gas - start_x > 250);
		// The frame centre stays between y 300 and 380, so the bike is still on the ground after
		// the run.
		assertTrue(ride.bike_center()[1] > 300 && ride.bike_center()[1] < 380);
		assertFalse(rear.isMotorEnabled() || front.isMotorEnabled());

		ride.run(1500);
		float rested = ride.bike_center()[0];
		ride.press(BRAKE);
		// Brake runs both wheels backward at a quarter of the speed, −17 / 4 = −4.25, and the
		// front torque drops back to the plain 420.
		assertEquals(-17f / 4, rear.getMotorSpeed(), 0);
		assertEquals(-17f / 4, front.getMotorSpeed(), 0);
		assertEquals(420f, front.getMaxMotorTorque(), 0);
		ride.run(1500);
		ride.release(BRAKE);
		float back = rested - ride.bike_center()[0];
		// The roll back must be real, more than 30 px, yet less than half the distance gained
		// under gas.
		assertTrue("came back " + back, back > 30 && back < (after_gas - start_x) / 2);
	}

	@Test
	public void left_and_right_spin_the_frame_while_held() {
		Ride ride = new Ride();
		ride.run(500);
		Body frame = ride.activity.bike.frame;

		ride.press(LEFT);
		ride.run(100);
		// Left spins the frame at minus bike 1's spin rate of 3.1, and right at plus, within 0.2;
		// after release, the spin must settle near zero.
		assertEquals(-3.1f, frame.getAngularVelocity(), 0.2f);
		ride.release(LEFT);
		ride.press(RIGHT);
		ride.run(100);
		assertEquals(3.1f, frame.getAngularVelocity(), 0.2f);
		ride.release(RIGHT);
		ride.run(1500);
		assertEquals(0, frame.getAngularVelocity(), 0.5f);
	}

	@Test
	public void water_slows_the_next_press() {
		Ride ride = new Ride();
		ride.press(GAS);
		assertTrue(ride.run_until(() -> ride.activity.bike.is_in_water, 3000));
		// Motor values are set when a button is pressed, so entering water with gas held leaves
		// the speed at 17.
		assertEquals(17f, ride.activity.bike.bike_def.motor_rear.getMotorSpeed(), 0);
		ride.release(GAS);
		ride.press(GAS);
		// A press made in water uses 0.6 of the speed, 17 × 0.6 = 10.2, and 0.7 of the rear
		// torque, 430 × 0.7 = 301.
		assertEquals(17f * 0.6f, ride.activity.bike.bike_def.motor_rear.getMotorSpeed(), 0.001f);
		assertEquals(430f * 0.7f, ride.activity.bike.bike_def.motor_rear.getMaxMotorTorque(), 0.001f);

		assertTrue(ride.run_until(() -> !ride.activity.bike.is_in_water, 3000));
		// The water ends at x 800: the bike is out only once its rear wheel is past it.
		assertTrue(ride.bike_center()[0] > 800);
		ride.release(GAS);
		ride.press(GAS);
		// Out of the water, a new press gets the full speed again.
		assertEquals(17f, ride.activity.bike.bike_def.motor_rear.getMotorSpeed(), 0);
	}

	@Test
	public void falling_into_the_kill_zone_crashes_and_ends_the_ride() {
		Ride ride = new Ride();
		ride.press(BRAKE);
		// Holding brake from the start must bring the bike onto a kill body within 8 seconds. The
		// extra second that follows lets any further contacts happen, and the count must still
		// show one crash.
		assertTrue(ride.run_until(ride.activity::isFinishing, 8000));
		ride.run(1000);

		assertEquals(1, StatsManager.get_crashes_number());
		assertEquals(0, StatsManager.get_courses_completed_number());
		// A crash stores no best time; 0 is the store's value for none.
		assertEquals(0, dbmanager.get_level_best_time(1, 1));
	}

	@Test
	public void reaching_the_end_flag_counts_the_course_and_keeps_the_time() {
		Ride ride = new Ride();
		ride.press(GAS);
		ride.run(1000);
		ride.controller.pause();
		ride.run(60000);
		ride.controller.resume();
		assertTrue(ride.run_until(ride.activity::isFinishing, 15000));
		ride.run(1000);

		assertEquals(1, StatsManager.get_courses_completed_number());
		assertEquals(1, dbmanager.get_int(Constants.COURSES_COMPLETE_WITH_BIKE_1));
		assertEquals(0, StatsManager.get_crashes_number());
		int best_time = dbmanager.get_level_best_time(1, 1);
		// The minute spent paused is not ride time.
		assertTrue(String.valueOf(best_time), best_time > 3000 && best_time < 60000);
		// A single completed level does not unlock world 2, and nothing is submitted to the
		// leaderboard.
		assertFalse(WorldUnlocker.is_world_unlocked(2));
		assertEquals(0, ShadowLog.getLogsForTag("SwarmLeaderboard").size());
	}

	@Test
	public void only_a_better_time_replaces_the_best_one() {
		// A stored 1500 ms is faster than this ride, so it is kept.
		dbmanager.save_level_best_time(1, 1, 1500);
		finish_a_ride();
		assertEquals(1500, dbmanager.get_level_best_time(1, 1));

		// 600000 ms is slower than the ride, so the ride's time replaces it; both rides count as
		// completed courses.
		dbmanager.save_level_best_time(1, 1, 600000);
		finish_a_ride();
		assertNotEquals(600000, dbmanager.get_level_best_time(1, 1));
		assertEquals(2, StatsManager.get_courses_completed_number());
	}

	@Test
	public void finishing_the_last_level_of_a_world_unlocks_the_next_and_sends_its_time() {
		for (int level = 1; level <= 15; level++) {
			// Levels 2 to 15 get three stars and 20000 ms each. Level 1 gets 0, so the ride's time
			// becomes its best.
			dbmanager.save_int(String.format("level_01_%02d_stars", level), 3);
			dbmanager.save_level_best_time(1, level, level == 1 ? 0 : 20000);
		}
		finish_a_ride();

		assertTrue(WorldUnlocker.is_world_unlocked(2));
		assertEquals("Forest passed - Junkyard unlocked!", ShadowToast.getTextOfLatestToast());
		// The world time is the sum of the fifteen best times: 14 × 20000 = 280000, plus level 1's
		// new time.
		int world_time = 14 * 20000 + dbmanager.get_level_best_time(1, 1);
		assertEquals(world_time, ScoreManager.get_world_time(1));
		List<ShadowLog.LogItem> submitted = ShadowLog.getLogsForTag("SwarmLeaderboard");
		assertEquals(1, submitted.size());
		// The log line ends with that world time printed as a float.
		assertEquals("submitScore 6289 " + (float) world_time, submitted.get(0).msg);
	}

	/**
	 * Rides with gas held until the activity finishes, for at most 15 seconds, then tears it down
	 * so the next ride builds a new activity.
	 */
	private void finish_a_ride() {
		Ride ride = new Ride();
		ride.press(GAS);
		assertTrue(ride.run_until(ride.activity::isFinishing, 15000));
		ride.controller.pause().stop().destroy();
	}
}
