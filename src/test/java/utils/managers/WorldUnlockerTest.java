/*
 * Checks that WorldUnlocker marks worlds as unlocked in the preferences. When a world has been
 * passed, a check unlocks the next world and shows a toast on the given activity. Each check is
 * followed by idling the main looper, so any posted toast is shown before the assertions.
 */
package utils.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import utils.DBManager;

@RunWith(RobolectricTestRunner.class)
public class WorldUnlockerTest {
	private DBManager dbmanager;
	private Activity activity;

	@Before
	public void reset() {
		dbmanager = Managers.reset(RuntimeEnvironment.getApplication());
		// A real Activity from Robolectric gives the unlocker something to show toasts on.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void unlocking_a_world_unlocks_its_first_level() {
		assertFalse(WorldUnlocker.is_world_unlocked(4));
		WorldUnlocker.unlock_world(4);
		assertTrue(WorldUnlocker.is_world_unlocked(4));
		// Unlocking world 4 also unlocks its first level, and world 5 stays locked.
		assertTrue(dbmanager.get_bool("level_04_01_unlocked"));
		assertFalse(WorldUnlocker.is_world_unlocked(5));
	}

	@Test
	public void passing_a_world_unlocks_the_next_once_with_a_toast() {
		WorldUnlocker.check_worlds_unlockability(activity);
		ShadowLooper.idleMainLooper();
		assertFalse(WorldUnlocker.is_world_unlocked(2));
		assertEquals(0, ShadowToast.shownToastCount());

		ScoreManagerTest.pass_world(dbmanager, 1, 1);
		WorldUnlocker.check_worlds_unlockability(activity);
		ShadowLooper.idleMainLooper();
		assertTrue(WorldUnlocker.is_world_unlocked(2));
		assertFalse(WorldUnlocker.is_world_unlocked(3));
		assertEquals("Forest passed - Junkyard unlocked!", ShadowToast.getTextOfLatestToast());

		// A second check with nothing newly passed shows no further toast.
		WorldUnlocker.check_worlds_unlockability(activity);
		ShadowLooper.idleMainLooper();
		assertEquals(1, ShadowToast.shownToastCount());

		ScoreManagerTest.pass_world(dbmanager, 2, 1);
		// Passing world 2 takes effect only at the next check, which unlocks world 3 and adds one
		// toast.
		WorldUnlocker.check_worlds_unlockability(activity);
		ShadowLooper.idleMainLooper();
		assertTrue(WorldUnlocker.is_world_unlocked(3));
		assertEquals("Junkyard passed - Winter unlocked!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
