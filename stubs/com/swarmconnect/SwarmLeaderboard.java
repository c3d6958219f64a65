/*
 * Stand-in for the Swarm leaderboard client, which sends scores to Swarm's game server. This one
 * only logs each submitted leaderboard id and score.
 */
package com.swarmconnect;

import android.util.Log;

public class SwarmLeaderboard {
	public static void submitScore(int leaderboard_id, float score) {
		Log.i("SwarmLeaderboard", "submitScore " + leaderboard_id + " " + score);
	}
}
