/*
 * Submits best-time sums to Swarm leaderboards through SwarmLeaderboard.submitScore, using totals
 * computed by ScoreManager. Once every world is passed, it submits the sum over all five worlds;
 * it also submits the current world's total when that world is passed.
 */
package utils.managers;

import com.swarmconnect.SwarmLeaderboard;

public class LeaderboardManager {
	
	public static void update_leaderboards(int current_world) {
		
		// With current_world 3 and all worlds passed, two scores go out: the overall sum, then
		// world 3's sum. A current_world outside 1 to 5 sends at most the overall sum.
		if (ScoreManager.are_all_worlds_passed()) {
			SwarmLeaderboard.submitScore(6287, ScoreManager.get_motocross_rider_time());
		}
	
		if (current_world == 1 && ScoreManager.is_world_passed(1)) {
			SwarmLeaderboard.submitScore(6289, ScoreManager.get_world_time(1));
		}
		
		if (current_world == 2 && ScoreManager.is_world_passed(2)) {
			SwarmLeaderboard.submitScore(6291, ScoreManager.get_world_time(2));
		}
		
		if (current_world == 3 && ScoreManager.is_world_passed(3)) {
			SwarmLeaderboard.submitScore(6293, ScoreManager.get_world_time(3));
		}
		
		if (current_world == 4 && ScoreManager.is_world_passed(4)) {
			SwarmLeaderboard.submitScore(6295, ScoreManager.get_world_time(4));
		}
		
		if (current_world == 5 && ScoreManager.is_world_passed(5)) {
			SwarmLeaderboard.submitScore(6297, ScoreManager.get_world_time(5));
		}
	}
}
