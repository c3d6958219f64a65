package utils.managers;

import android.content.Context;

import utils.DBManager;

/**
 * The managers keep the DBManager they built when they first loaded, and Robolectric keeps that
 * static state from test to test. This points them at the current test's preferences, emptied.
 */
public class Managers {
	public static DBManager reset(Context context) {
		Singletons.context = context;
		DBManager dbmanager = new DBManager(context);
		dbmanager.clear();
		ScoreManager.dbmanager = dbmanager;
		StatsManager.dbmanager = dbmanager;
		WorldUnlocker.dbmanager = dbmanager;
		return dbmanager;
	}
}
