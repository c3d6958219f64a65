/*
 * Stores world unlock flags and checks whether worlds 2 and 3 should open. When world 1 or 2 is
 * passed and the next world is still locked, it saves the unlock and shows a toast.
 */
package utils.managers;

import android.app.Activity;
import android.widget.Toast;

import utils.DBManager;

public class WorldUnlocker {
	
	static DBManager dbmanager = new DBManager(Singletons.context);
	
	public static void unlock_world(int world_number) {
		dbmanager.save_bool("world_" + world_number + "_unlocked", true);
		// Also unlocks the world's first level. The key adds a single leading 0, so world 3 gives
		// level_03_01_unlocked.
		dbmanager.save_bool("level_0" + world_number + "_01_unlocked", true);
	}
	
	public static Boolean is_world_unlocked(int world_number) {
		return dbmanager.get_bool("world_" + world_number + "_unlocked");
	}
	
	public static void check_worlds_unlockability(final Activity activity) {
		// The flag check stops the unlock and toast from repeating, because unlock_world saves the
		// flag before the toast is posted.
		if (ScoreManager.is_world_passed(1) && is_world_unlocked(2) == false) {
			unlock_world(2);
			// The toast is posted through runOnUiThread, so this method can be called from a
			// thread other than the UI thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(Singletons.context, "Forest passed - Junkyard unlocked!" , Toast.LENGTH_LONG).show();
				}
			});
		}
		
		if (ScoreManager.is_world_passed(2) && is_world_unlocked(3) == false) {
			unlock_world(3);
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(Singletons.context, "Junkyard passed - Winter unlocked!" , Toast.LENGTH_LONG).show();
				}
			});
		}
	}
}
