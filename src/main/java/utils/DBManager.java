package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one SharedPreferences file and keeps a single editor, which every save method reuses.
 */
public class DBManager {
	private SharedPreferences shared_preferences;
	private SharedPreferences.Editor editor;
	/**
	 * Changing this name opens a different, empty file. Every get_ method then returns its
	 * default.
	 */
	private static final String DB_NAME = "MotocrossActionPreferences";
	/**
	 * Constructor, prepares the associated shared preferences and the editor to modify them.
	 * @param context - current context for the activity
	 */
	public DBManager(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		this.shared_preferences = context.getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
		this.editor = this.shared_preferences.edit();
	}

	/**
	 * Saves an integer value under a given name.
	 * @param item_name - unique key of the object you want to save
	 * @param item_value - integer value of the object
	 * @return true if the savings were successful
	 */
	public boolean save_int(String item_name, int item_value) {
		this.editor.putInt(item_name, item_value);
		// commit() writes synchronously and returns false if the write fails.
		return this.editor.commit();
	}

	/**
	 * Retrieve saved integer, or 0 if there is nothing stored under its name
	 * @param item_name - unique key of the object you want to retrieve
	 * @return - the integer saved with given name, or zero otherwise
	 */
	public int get_int(String item_name) {
		// A stored 0 and a missing key look the same to the caller.
		return this.shared_preferences.getInt(item_name, 0);
	}

	/**
	 * Saves a float value under a given name.
	 * @param item_name - unique key of the object you want to save
	 * @param item_value - float value of the object
	 * @return true if the savings were successful
	 */
	public boolean save_float(String item_name, float item_value) {
		this.editor.putFloat(item_name, item_value);
		return this.editor.commit();
	}

	/**
	 * Retrieve saved float, or 0.0 if there is nothing stored under its name
	 * @param item_name - unique key of the object you want to retrieve
	 * @return - the float saved with given name, or zero otherwise
	 */
	public float get_float(String item_name) {
		return this.shared_preferences.getFloat(item_name, 0);
	}
	
	/**
	 * Saves a boolean value under a given name.
	 * @param item_name - unique key of the object you want to save
	 * @param item_value - boolean value of the object
	 * @return true if the savings were successful
	 */
	public boolean save_bool(String item_name, Boolean item_value) {
		// putBoolean takes a primitive, so passing a null Boolean throws a NullPointerException
		// while unboxing.
		this.editor.putBoolean(item_name, item_value);
		return this.editor.commit();
	}

	/**
	 * Retrieve saved boolean value, or false if there is nothing stored under its name
	 * @param item_name - unique key of the object you want to retrieve
	 * @return - the boolean saved with given name, or false otherwise
	 */
	public Boolean get_bool(String item_name) {
		return this.shared_preferences.getBoolean(item_name, false);
	}

	/**
	 * Returns the best time recorded at a given level stored in the database.
	 * @param world - number of the world this level belongs to
	 * @param level - number of the level we're interested in
	 * @return the best recorded time at given level, 0 if the level was never played before
	 */
	public int get_level_best_time(int world, int level) {
		// Builds the key with two-digit padding. World 2, level 5 gives "level_02_05_best_time",
		// and world 12, level 3 gives "level_12_03_best_time".
		String query = "";
		query += "level_";
		if (world < 10)
			query += "0";
		query += world;
		query += "_";
		if (level < 10)
			query += "0";
		query += level;
		query += "_best_time";
		return this.shared_preferences.getInt(query, 0);
	}

	/**
	 * Saves a time recorded in a given level to the database.
	 * @param world - number of the world this level belongs to
	 * @param level - number of the level we're interested in
	 * @param time - the time recorded in the level
	 */
	public void save_level_best_time(int world, int level, int time) {
		// This must build exactly the same key as get_level_best_time, so a format change has to
		// go into both.
		String query = "";
		query += "level_";
		if (world < 10)
			query += "0";
		query += world;
		query += "_";
		if (level < 10)
			query += "0";
		query += level;
		query += "_best_time";
		// This overwrites whatever is stored without comparing, so the caller decides what counts
		// as a best time.
		this.editor.putInt(query, time);
		this.editor.commit();
	}

	/**
	 * Clears all the stuff stored in the preferences.
	 */
	public void clear() {
		// This removes every key in the file, including settings, unlocks and best times.
		this.editor.clear();
		this.editor.commit();
	}
}
