/*
 * Checks that StatsManager counts finished courses, rides and crashes, keeping each count in the
 * preferences under the keys in Constants.
 */
package utils.managers;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.Constants;
import utils.DBManager;

@RunWith(RobolectricTestRunner.class)
public class StatsManagerTest {
	private DBManager dbmanager;

	@Before
	public void reset() {
		dbmanager = Managers.reset(RuntimeEnvironment.getApplication());
	}

	@Test
	public void courses_count_in_total_and_for_bikes_one_to_ten() {
		// Bike n finishes n courses, so bikes 1 to 10 add 55, and one course on bike 11 brings the
		// total to 56.
		for (int bike = 1; bike <= 10; bike++) {
			for (int course = 0; course < bike; course++) {
				StatsManager.increase_courses_completed_number(bike);
			}
		}
		// Bike 11 still counts toward the total, while the test expects 0 under the key
		// courses_complete_bike_11.
		StatsManager.increase_courses_completed_number(11);

		assertEquals(56, StatsManager.get_courses_completed_number());
		assertEquals(56, dbmanager.get_int(Constants.COURSES_COMPLETE));
		assertEquals(1, dbmanager.get_int(Constants.COURSES_COMPLETE_WITH_BIKE_1));
		assertEquals(4, dbmanager.get_int(Constants.COURSES_COMPLETE_WITH_BIKE_4));
		assertEquals(9, dbmanager.get_int(Constants.COURSES_COMPLETE_WITH_BIKE_9));
		assertEquals(10, dbmanager.get_int(Constants.COURSES_COMPLETE_WITH_BIKE_10));
		assertEquals(0, dbmanager.get_int("courses_complete_bike_11"));
	}

	@Test
	public void rides_and_crashes_count_up() {
		StatsManager.increase_rides_number();
		StatsManager.increase_rides_number();
		StatsManager.increase_crashes_number();

		assertEquals(2, StatsManager.get_rides_number());
		assertEquals(1, StatsManager.get_crashes_number());
		assertEquals(2, dbmanager.get_int(Constants.RIDES_NUMBER));
		assertEquals(1, dbmanager.get_int(Constants.CRASHES_NUMBER));
	}
}
