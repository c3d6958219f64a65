/*
 * Keeps lifetime play counters in DBManager storage: courses completed overall and per bike, rides
 * and crashes. Each increase method reads the stored value, adds one and saves it back under the
 * same key, and the getters read that key directly. The DBManager here is its own static instance,
 * separate from ScoreManager's and WorldUnlocker's.
 */
package utils.managers;

import utils.DBManager;

public class StatsManager {
	
	public static final StatsManager INSTANCE = new StatsManager();
	
	/**
	 * Created when the class first loads, from whatever Singletons.context holds at that time.
	 */
	static DBManager dbmanager = new DBManager(Singletons.context);
	
	/**
	 * The overall course count is always raised first, even when bike_number has no case. Bikes 1
	 * to 10 then also raise their own counter.
	 */
	public static void increase_courses_completed_number(int bike_number) {
		
		int courses_number = get_courses_completed_number();
		courses_number++;
		dbmanager.save_int("courses_complete", courses_number);
		
		// Each case uses the key courses_complete_bike_N. For bike 4, a stored 6 becomes 7. A bike
		// number outside 1 to 10 falls through to default, so no per-bike key changes.
		switch (bike_number) {
			case 1: 
				int courses_number_bike_1 = dbmanager.get_int("courses_complete_bike_1");
				courses_number_bike_1++;
				dbmanager.save_int("courses_complete_bike_1", courses_number_bike_1);
				break;
			case 2: 
				int courses_number_bike_2 = dbmanager.get_int("courses_complete_bike_2");
				courses_number_bike_2++;
				dbmanager.save_int("courses_complete_bike_2", courses_number_bike_2);
				break;
			case 3: 
				int courses_number_bike_3 = dbmanager.get_int("courses_complete_bike_3");
				courses_number_bike_3++;
				dbmanager.save_int("courses_complete_bike_3", courses_number_bike_3);
				break;
			case 4: 
				int courses_number_bike_4 = dbmanager.get_int("courses_complete_bike_4");
				courses_number_bike_4++;
				dbmanager.save_int("courses_complete_bike_4", courses_number_bike_4);
				break;
			case 5: 
				int courses_number_bike_5 = dbmanager.get_int("courses_complete_bike_5");
				courses_number_bike_5++;
				dbmanager.save_int("courses_complete_bike_5", courses_number_bike_5);
				break;
			case 6: 
				int courses_number_bike_6 = dbmanager.get_int("courses_complete_bike_6");
				courses_number_bike_6++;
				dbmanager.save_int("courses_complete_bike_6", courses_number_bike_6);
				break;
			case 7: 
				int courses_number_bike_7 = dbmanager.get_int("courses_complete_bike_7");
				courses_number_bike_7++;
				dbmanager.save_int("courses_complete_bike_7", courses_number_bike_7);
				break;
			case 8: 
				int courses_number_bike_8 = dbmanager.get_int("courses_complete_bike_8");
				courses_number_bike_8++;
				dbmanager.save_int("courses_complete_bike_8", courses_number_bike_8);
				break;
			case 9: 
				int courses_number_bike_9 = dbmanager.get_int("courses_complete_bike_9");
				courses_number_bike_9++;
				dbmanager.save_int("courses_complete_bike_9", courses_number_bike_9);
				break;
			case 10: 
				int courses_number_bike_10 = dbmanager.get_int("courses_complete_bike_10");
				courses_number_bike_10++;
				dbmanager.save_int("courses_complete_bike_10", courses_number_bike_10);
				break;
			default: break;
		}
	}
	
	public static int get_courses_completed_number() {
		return dbmanager.get_int("courses_complete");
	}
	
	/**
	 * Read, add one, save; a stored 0 becomes 1 after the first ride.
	 */
	public static void increase_rides_number() {
		int rides_number = get_rides_number();
		rides_number++;
		dbmanager.save_int("rides_number", rides_number);
	}
	
	public static int get_rides_number() {
		return dbmanager.get_int("rides_number");
	}
	
	/**
	 * Same read, add one, save pattern as rides, under the key crashes_number.
	 */
	public static void increase_crashes_number() {
		int crashes_number = get_crashes_number();
		crashes_number++;
		dbmanager.save_int("crashes_number", crashes_number);
	}
	
	public static int get_crashes_number() {
		return dbmanager.get_int("crashes_number");
	}
}
