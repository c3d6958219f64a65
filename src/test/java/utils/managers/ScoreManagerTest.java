/*
 * Writes stars and best times straight into the preferences through DBManager. It then checks what
 * ScoreManager adds up per level, per world and over all worlds, and when it counts a world as
 * passed or fully complete. The leaderboard and world-unlock tests reuse set_stars and pass_world.
 */
package utils.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.DBManager;

@RunWith(RobolectricTestRunner.class)
public class ScoreManagerTest {
	private DBManager dbmanager;

	@Before
	public void reset() {
		dbmanager = Managers.reset(RuntimeEnvironment.getApplication());
	}

	static void set_stars(DBManager dbmanager, int world, int level, int stars) {
		// Keys are zero-padded, so world 1 level 3 is level_01_03_stars.
		dbmanager.save_int(String.format("level_%02d_%02d_stars", world, level), stars);
	}

	/**
	 * Gives all 15 levels of the world the same stars and a time of 1000 × level ms, which add up
	 * to 120000.
	 */
	static void pass_world(DBManager dbmanager, int world, int stars) {
		for (int level = 1; level <= 15; level++) {
			set_stars(dbmanager, world, level, stars);
			dbmanager.save_level_best_time(world, level, 1000 * level);
		}
	}

	@Test
	public void stars_and_times_add_up_per_level_world_and_total() {
		set_stars(dbmanager, 1, 3, 2);
		set_stars(dbmanager, 1, 15, 3);
		set_stars(dbmanager, 5, 15, 1);
		dbmanager.save_level_best_time(1, 3, 40000);
		dbmanager.save_level_best_time(1, 15, 2000);
		dbmanager.save_level_best_time(4, 1, 500);

		assertEquals(2, ScoreManager.get_level_stars(1, 3));
		assertEquals(0, ScoreManager.get_level_stars(1, 4));
		assertEquals(40000, ScoreManager.get_level_time(1, 3));
		// World 1 has 2 + 3 = 5 stars and 40000 + 2000 ms. The total adds world 5's star to make
		// 6, and the rider time adds world 4's 500 ms to make 42500.
		assertEquals(5, ScoreManager.get_world_stars(1));
		assertEquals(42000, ScoreManager.get_world_time(1));
		assertEquals(6, ScoreManager.get_total_stars());
		assertEquals(42500, ScoreManager.get_motocross_rider_time());
		// Five worlds of 15 levels at three stars each give 225.
		assertEquals(225, ScoreManager.get_max_available_stars());
	}

	@Test
	public void a_world_is_passed_with_a_star_on_all_fifteen_levels() {
		pass_world(dbmanager, 2, 1);
		set_stars(dbmanager, 2, 15, 0);
		assertFalse(ScoreManager.is_world_passed(2));

		set_stars(dbmanager, 2, 15, 1);
		assertTrue(ScoreManager.is_world_passed(2));
		assertFalse(ScoreManager.is_world_completed_100_percent(2));
	}

	@Test
	public void a_world_is_complete_with_three_stars_on_every_level() {
		pass_world(dbmanager, 3, 3);
		set_stars(dbmanager, 3, 7, 2);
		assertFalse(ScoreManager.is_world_completed_100_percent(3));

		set_stars(dbmanager, 3, 7, 3);
		assertTrue(ScoreManager.is_world_completed_100_percent(3));
	}

	@Test
	public void all_worlds_are_passed_only_with_all_five() {
		for (int world = 1; world <= 4; world++) {
			pass_world(dbmanager, world, 1);
		}
		assertFalse(ScoreManager.are_all_worlds_passed());

		pass_world(dbmanager, 5, 1);
		assertTrue(ScoreManager.are_all_worlds_passed());
		assertEquals(5 * 120000, ScoreManager.get_motocross_rider_time());
	}
}
