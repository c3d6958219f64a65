package net.bravomex.motocrossrider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import spritesheets.SpritesheetGame;
import utils.managers.StatsManager;

/**
 * The README's start command: the game under Robolectric. It starts GameActivity, holds GAS for
 * a few seconds of engine time and prints what the ride did. Its name keeps it out of the normal
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class RideLauncher {
	@Test
	public void ride() {
		Ride ride = new Ride();
		GameActivity game = ride.activity;
		float start_x = ride.bike_center()[0];
		ride.press(SpritesheetGame.ACCELERATE_BUTTON_HDPI_ID);
		ride.run(4000);
		ride.release(SpritesheetGame.ACCELERATE_BUTTON_HDPI_ID);
		System.out.println("Level: world " + game.world + ", level " + game.level);
		System.out.println("Bike: " + game.bike.bike_def.name + " (" + game.bike.bike_def.power + ")");
		System.out.println("Went: " + Math.round(ride.bike_center()[0] - start_x) + " px forward in 4 s of GAS");
		System.out.println("Rides: " + StatsManager.get_rides_number() + ", crashes: " + StatsManager.get_crashes_number()
				+ ", courses completed: " + StatsManager.get_courses_completed_number() + (game.isFinishing() ? ", ride over" : ""));
	}
}
