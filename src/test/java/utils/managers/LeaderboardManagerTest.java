/*
 * Checks which scores LeaderboardManager submits, read back from what SwarmLeaderboard.submitScore
 * logs under its own tag. Before each test, reset empties the preferences and that log.
 */
package utils.managers;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import utils.DBManager;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardManagerTest {
	private DBManager dbmanager;

	@Before
	public void reset() {
		dbmanager = Managers.reset(RuntimeEnvironment.getApplication());
		ShadowLog.reset();
	}

	/** What the leaderboard stand-in was handed, board id and score, in order. */
	private static List<String> submitted() {
		List<String> scores = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SwarmLeaderboard")) {
			scores.add(item.msg);
		}
		return scores;
	}

	@Test
	public void a_passed_world_sends_its_time_when_it_is_the_current_one() {
		LeaderboardManager.update_leaderboards(1);
		assertEquals(0, submitted().size());

		ScoreManagerTest.pass_world(dbmanager, 1, 1);
		// World 1 is now passed, but an update for world 2 sends nothing.
		LeaderboardManager.update_leaderboards(2);
		assertEquals(0, submitted().size());

		LeaderboardManager.update_leaderboards(1);
		// World 1's time is 1000 × (1 + ... + 15) = 120000 ms.
		assertEquals(List.of("submitScore 6289 120000.0"), submitted());
	}

	@Test
	public void the_total_goes_to_the_overall_board_once_all_worlds_are_passed() {
		for (int world = 1; world <= 5; world++) {
			ScoreManagerTest.pass_world(dbmanager, world, 1);
		}
		dbmanager.save_level_best_time(5, 1, 4000);

		LeaderboardManager.update_leaderboards(5);
		// Four worlds at 120000 ms plus world 5 at 123000 ms (level 1 raised from 1000 to 4000)
		// make 603000. The total goes out first, then world 5's time.
		assertEquals(List.of("submitScore 6287 603000.0", "submitScore 6297 123000.0"), submitted());
	}
}
