/*
 * Holds the shared Context and AndEngine Engine as static fields.
 */
package utils.managers;

import android.content.Context;

import org.andengine.engine.Engine;

public class Singletons {
	
	// Context
	public static Context context;
	
	// Andengine Engine
	public static Engine engine;
}
