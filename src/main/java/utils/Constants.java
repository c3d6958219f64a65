/*
 * Collects fixed values shared across the game: control button sizes, dimension units, gravity
 * values, the star counts for bikes 2 to 8, font sizes, and string names for stored settings and
 * progress. Every member is a static final constant, so nothing here changes at run time and no
 * instance is needed. Where these strings serve as DBManager keys, its getters return 0 or false
 * for a name with nothing stored under it. Editing a string value would then make data saved under
 * the old text read back as 0 or false.
 */
package utils;

public class Constants {
	// Debugging switch
	public static final Boolean DEBUG_DRAW_ON             = false;

	// Unlockable features
	public static final int TOTAL_NORMAL_BIKES_NUMBER     = 8;

	// Normal controls button size
	public static final float CONTROLS_SIZE_NORMAL        = 8.0f;
	/**
	 * Ten against the normal 8.0, so the bigger button setting is 1.25 times the normal size.
	 */
	public static final float CONTROLS_SIZE_BIGGER        = 10.0f;
	/**
	 * On the usual 0 to 1 alpha scale, 0.75 is three quarters opaque.
	 */
	public static final float PAUSE_BACKSCREEN_ALPHA      = 0.75f;

	// Dimensions
	public static final int UNITS_X                       = 60;
	/**
	 * 60 by 40 units gives a 3:2 width to height ratio.
	 */
	public static final int UNITS_Y                       = 40;
	public static final int GRAVITY_MOON                  = 20;
	/**
	 * Earth gravity is 32 against 20 for the moon, so switching from one to the other scales the
	 * value by a factor of 1.6.
	 */
	public static final int GRAVITY_EARTH                 = 32;

	// Bike properties
	public static final int BIKE_1                        = 1;
	/**
	 * Each bike n from 1 to 10 has an int id n, a name of the form bike_n_unlocked and one of the
	 * form courses_complete_bike_n. The text must stay unique per bike, or two bikes would share
	 * one stored value.
	 */
	public static final String BIKE_1_UNLOCKED            = "bike_1_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_1  = "courses_complete_bike_1";
	public static final int BIKE_2                        = 2;
	public static final String BIKE_2_UNLOCKED            = "bike_2_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_2  = "courses_complete_bike_2";
	/**
	 * Required stars rise 10, 30, 55, 75, 110, 110, 135 for bikes 2 to 8. Bike 1 and bikes 9 and
	 * 10 have no star count here, and TOTAL_NORMAL_BIKES_NUMBER is also 8.
	 */
	public static final int BIKE_2_REQUIRED_STARS         = 10;
	public static final int BIKE_3                        = 3;
	public static final String BIKE_3_UNLOCKED            = "bike_3_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_3  = "courses_complete_bike_3";
	public static final int BIKE_3_REQUIRED_STARS         = 30;
	public static final int BIKE_4                        = 4;
	public static final String BIKE_4_UNLOCKED            = "bike_4_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_4  = "courses_complete_bike_4";
	public static final int BIKE_4_REQUIRED_STARS         = 55;
	public static final int BIKE_5                        = 5;
	public static final String BIKE_5_UNLOCKED            = "bike_5_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_5  = "courses_complete_bike_5";
	public static final int BIKE_5_REQUIRED_STARS         = 75;
	public static final int BIKE_6                        = 6;
	public static final String BIKE_6_UNLOCKED            = "bike_6_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_6  = "courses_complete_bike_6";
	public static final int BIKE_6_REQUIRED_STARS         = 110;
	public static final int BIKE_7                        = 7;
	public static final String BIKE_7_UNLOCKED            = "bike_7_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_7  = "courses_complete_bike_7";
	/**
	 * Equal to BIKE_6_REQUIRED_STARS, so a star total that reaches 110 meets both thresholds at
	 * once.
	 */
	public static final int BIKE_7_REQUIRED_STARS         = 110;
	public static final int BIKE_8                        = 8;
	public static final String BIKE_8_UNLOCKED            = "bike_8_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_8  = "courses_complete_bike_8";
	public static final int BIKE_8_REQUIRED_STARS         = 135;
	public static final int BIKE_9                        = 9;
	public static final String BIKE_9_UNLOCKED            = "bike_9_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_9  = "courses_complete_bike_9";
	public static final int BIKE_10                       = 10;
	public static final String BIKE_10_UNLOCKED           = "bike_10_unlocked";
	public static final String COURSES_COMPLETE_WITH_BIKE_10 = "courses_complete_bike_10";
	/**
	 * Carries no bike number, unlike the per-bike courses_complete_bike_n names above.
	 */
	public static final String COURSES_COMPLETE           = "courses_complete";
	
	// DBManager variables
	public static final String GAME_COMPLETION            = "game_completion";
	public static final String CURRENT_BIKE               = "current_bike";
	public static final String RIDES_NUMBER               = "rides_number";
	public static final String CRASHES_NUMBER             = "crashes_number";
	public static final String DID_FIRST_RUN              = "did_first_run";
	public static final String SHOW_FPS_COUNTER           = "show_fps_counter";
	public static final String SOUNDS_ON                  = "sounds_on";
	public static final String MUSIC_ON                   = "music_on";

	/**
	 * Worlds 1 to 5 each have a name here, while the menu spritesheet has LOCKED images only for
	 * worlds 2 and 3.
	 */
	public static final String WORLD_1_UNLOCKED           = "world_1_unlocked";
	public static final String WORLD_2_UNLOCKED           = "world_2_unlocked";
	public static final String WORLD_3_UNLOCKED           = "world_3_unlocked";
	public static final String WORLD_4_UNLOCKED           = "world_4_unlocked";
	public static final String WORLD_5_UNLOCKED           = "world_5_unlocked";

	public static final String BIGGER_CONTROL_BUTTONS     = "bigger_control_buttons";
	public static final String REVERT_A_B_BUTTONS         = "revert_a_b_buttons";
	public static final String LIKE_ON_FB                 = "like_on_fb";
	public static final String ADS_ON                     = "ads_on";

	/**
	 * The Java name and its text differ: the stored text is never_rate, not selected_never_rate.
	 */
	public static final String SELECTED_NEVER_RATE        = "never_rate";
	public static final String HAS_RATED_APP              = "has_rated_app";

	// Clear the shared preference database
	public static final Boolean CLEAR_SHARED_PREFS        = false;

	// Analytics
	public static final Boolean FLURRY_ON                 = false;

	// Menu things
	public static final float MENU_BACK_TIME              = 0.1f;
	
	// Fonts
	public static final float FONTOVISION_OUTLINE_SIZE    = 3.8f;
	/**
	 * The font sizes mix int and float. An int here widens to float without loss wherever a float
	 * is expected, so 3 and 3.0f give the same value.
	 */
	public static final int FONTOVISION_OUTLINE_SMALL_SIZE= 3;
	public static final int FONTOVISION_SIZE              = 4;
	public static final int FONTOVISION_SMALL_SIZE        = 3;
	public static final int AERO_MATICS_SIZE              = 3;
	public static final float AERO_MATICS_SMALL_SIZE      = 1.8f;
	public static final float AERO_MATICS_SMALLER_SIZE    = 1.6f;
}
