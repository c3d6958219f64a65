/*
 * Reads per-level stars and best times through a DBManager and adds them up into world and overall
 * totals. Totals loop over worlds 1 to 5 and levels 1 to 15, and each level value is fetched again
 * from storage on every call. A level counts as passed when its stored star count is above zero.
 */
package utils.managers;

import utils.DBManager;

public class ScoreManager {
	
	public static final ScoreManager INSTANCE = new ScoreManager();
	
	/**
	 * Created when the class first loads, using whatever Singletons.context holds at that moment.
	 */
	static DBManager dbmanager = new DBManager(Singletons.context);
	
	public static ScoreManager getInstance() {
		return INSTANCE;
	}
	
	public static int get_total_stars() {
		int total_stars = 0;
		for (int w = 1; w <= 5; w++) {
			for (int l = 1; l <= 15; l++) {
				total_stars += get_level_stars(w, l);
			}
		}
		return total_stars;
	}
	
	public static int get_max_available_stars() {
		return 225;
	}
	
	public static int get_level_stars(int world_number, int level_number) {
		// Pads world and level to two digits, so world 2, level 7 gives the key level_02_07_stars.
		String query = "level_";
		if (world_number < 10) query += "0";
		query += world_number;
		query += "_";
		if (level_number < 10) query += "0";
		query += level_number;
		query += "_stars";
		return dbmanager.get_int(query);
	}
	
	public static int get_level_time(int world_number, int level_number) {
		return dbmanager.get_level_best_time(world_number, level_number);
	}
	
	public static int get_world_stars(int world_number) {
		int world_stars = 0;
		for (int i = 1; i <= 15; i++) {
			world_stars += get_level_stars(world_number, i);
		}
		return world_stars;
	}
	
	public static int get_world_time(int world_number) {
		int world_time = 0;
		for (int i = 1; i <= 15; i++) {
			world_time += get_level_time(world_number, i);
		}
		return world_time;
	}
	
	public static Boolean is_world_passed(int world_number) {
		int level_passed_number = 0;
		for (int l = 1; l <= 15; l++) {
			// Only a positive star count marks the level as passed; zero means not yet cleared.
			if (get_level_stars(world_number, l) > 0) {
				level_passed_number++;
			}
		}
		// True only when all 15 levels have stars; 14 of 15 still returns false.
		return (level_passed_number == 15) ? true : false;
	}
	
	public static Boolean is_world_completed_100_percent(int world_number) {
		return (get_world_stars(world_number) == 45) ? true : false;
	}
	
	/**
	 * Runs is_world_passed for each world, so it reads 75 star values in all.
	 */
	public static Boolean are_all_worlds_passed() {
		int worlds_passed = 0;
		for (int w = 1; w <= 5; w++) {
			if (is_world_passed(w)) worlds_passed++;
		}
		return (worlds_passed == 5) ? true : false;
	}
	
	/**
	 * Sum of the five world sums, which is every level's best time across 5 x 15 levels.
	 */
	public static int get_motocross_rider_time() {
		int motocross_rider_time = 0;
		for (int w = 1; w <= 5; w++) {
			motocross_rider_time += get_world_time(w);
		}
		return motocross_rider_time;
	}
}
