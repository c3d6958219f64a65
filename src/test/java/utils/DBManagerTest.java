/*
 * Checks DBManager against the SharedPreferences file it writes, which the tests also open
 * directly by name. That way they see the stored key names as well as the getters' results. Each
 * test clears the store first.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
	private DBManager dbmanager;
	private SharedPreferences preferences;

	@Before
	public void open() {
		Context context = RuntimeEnvironment.getApplication();
		dbmanager = new DBManager(context);
		dbmanager.clear();
		preferences = context.getSharedPreferences("MotocrossActionPreferences", Context.MODE_PRIVATE);
	}

	@Test
	public void values_are_stored_by_name_with_defaults_when_missing() {
		// Missing keys read as 0, 0f and false.
		assertEquals(0, dbmanager.get_int("current_bike"));
		assertEquals(0f, dbmanager.get_float("volume"), 0f);
		assertFalse(dbmanager.get_bool("did_first_run"));

		// Each save returns true on success.
		assertTrue(dbmanager.save_int("current_bike", 7));
		assertTrue(dbmanager.save_float("volume", 0.25f));
		assertTrue(dbmanager.save_bool("did_first_run", true));

		// A new DBManager on the same context reads the saved values, so the values live in the
		// file and not in the instance.
		DBManager reopened = new DBManager(RuntimeEnvironment.getApplication());
		assertEquals(7, reopened.get_int("current_bike"));
		assertEquals(0.25f, reopened.get_float("volume"), 0f);
		assertTrue(reopened.get_bool("did_first_run"));
	}

	@Test
	public void best_times_are_kept_per_world_and_level_with_padded_keys() {
		assertEquals(0, dbmanager.get_level_best_time(2, 5));
		dbmanager.save_level_best_time(2, 5, 41000);
		dbmanager.save_level_best_time(12, 3, 52000);
		dbmanager.save_level_best_time(2, 15, 63000);

		assertEquals(41000, dbmanager.get_level_best_time(2, 5));
		assertEquals(52000, dbmanager.get_level_best_time(12, 3));
		assertEquals(63000, dbmanager.get_level_best_time(2, 15));
		// World 5 level 2 and world 2 level 5 are separate keys.
		assertEquals(0, dbmanager.get_level_best_time(5, 2));
		// Both world and level are padded to two digits in the key, as %02d would give.
		assertEquals(41000, preferences.getInt("level_02_05_best_time", 0));
		assertEquals(52000, preferences.getInt("level_12_03_best_time", 0));

		// A later time replaces the stored one, whatever it is.
		dbmanager.save_level_best_time(2, 5, 45000);
		assertEquals(45000, dbmanager.get_level_best_time(2, 5));
	}

	@Test
	public void clear_removes_everything() {
		dbmanager.save_int("current_bike", 3);
		dbmanager.save_bool("world_2_unlocked", true);
		dbmanager.save_level_best_time(1, 1, 9000);

		dbmanager.clear();

		assertEquals(0, dbmanager.get_int("current_bike"));
		assertFalse(dbmanager.get_bool("world_2_unlocked"));
		assertEquals(0, dbmanager.get_level_best_time(1, 1));
		// clear leaves the file empty, not just without the keys written here.
		assertTrue(preferences.getAll().isEmpty());
	}
}
