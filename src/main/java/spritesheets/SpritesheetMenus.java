/*
 * Names the 54 entries of the menu spritesheet as ids 0 to 53, one per entry with no gaps, sorted
 * by name as text. Bike, star and world images sit in short runs whose layout depends on that
 * sort. A bike number, star count or world number can be turned into an id by addition only where
 * no other name falls inside the run.
 */
package spritesheets;

/* This is a complete list of all textures defined in the spritesheet. This allows us to
 * refer to everything in terms of names instead of some weird ids (which are useless anyway). */
public interface SpritesheetMenus {
	public static final int ACHIEVEMENTS_BUTTON_ID           = 0;
	public static final int BACK_ARROW_BUTTON_ID             = 1;
	public static final int BACK_BUTTON_ID                   = 2;
	public static final int BIKE_1_ID                        = 3;
	/**
	 * BIKE_10_ID = 4 sits between BIKE_1_ID = 3 and BIKE_2_ID = 5. A bike number n from 2 to 9
	 * therefore maps to n + 3 (bike 9 gives 12), bike 1 maps to 3, and bike 10 maps to 4.
	 */
	public static final int BIKE_10_ID                       = 4;
	public static final int BIKE_2_ID                        = 5;
	public static final int BIKE_3_ID                        = 6;
	public static final int BIKE_4_ID                        = 7;
	public static final int BIKE_5_ID                        = 8;
	public static final int BIKE_6_ID                        = 9;
	public static final int BIKE_7_ID                        = 10;
	public static final int BIKE_8_ID                        = 11;
	public static final int BIKE_9_ID                        = 12;
	/**
	 * BIKE_LOCKED_ID = 13 comes right after BIKE_9_ID, so the numbered bike images end at 12.
	 */
	public static final int BIKE_LOCKED_ID                   = 13;
	public static final int CHECKBOX_ID                      = 14;
	public static final int COIN_ID                          = 15;
	public static final int EXIT_BUTTON_ID                   = 16;
	public static final int FACEBOOK_ICON_ID                 = 17;
	public static final int FACEBOOK_SHARE_ID                = 18;
	public static final int GARAGE_BUTTON_ID                 = 19;
	public static final int GET_FREE_COINS_BUTTON_ID         = 20;
	public static final int GMAIL_ICON_ID                    = 21;
	public static final int GOOGLE_PLAY_ICON_ID              = 22;
	public static final int LEVEL_ID                         = 23;
	public static final int LEVEL_LOCKED_ID                  = 24;
	public static final int LIKE_US_ON_FACEBOOK_ID           = 25;
	public static final int MENU_BACKGROUND_ID               = 26;
	public static final int MENU_BACKGROUND_2_ID             = 27;
	public static final int NO_BUTTON_ID                     = 28;
	public static final int OK_BUTTON_ID                     = 29;
	public static final int OPTIONS_BUTTON_ID                = 30;
	public static final int PLAY_BUTTON_ID                   = 31;
	public static final int SELECT_BUTTON_ID                 = 32;
	public static final int SHOP_BUTTON_ID                   = 33;
	public static final int STAR_BIG_ID                      = 34;
	/**
	 * STARS_0_ID to STARS_3_ID are 35 to 38, so STARS_0_ID + s gives the image for s stars when s
	 * is 0 to 3. A value of 4 would land on STARS_BIG_0_ID.
	 */
	public static final int STARS_0_ID                       = 35;
	public static final int STARS_1_ID                       = 36;
	public static final int STARS_2_ID                       = 37;
	public static final int STARS_3_ID                       = 38;
	/**
	 * The big star images use the same layout: STARS_BIG_0_ID + s for s from 0 to 3 gives 39 to
	 * 42.
	 */
	public static final int STARS_BIG_0_ID                   = 39;
	public static final int STARS_BIG_1_ID                   = 40;
	public static final int STARS_BIG_2_ID                   = 41;
	public static final int STARS_BIG_3_ID                   = 42;
	public static final int STATS_BUTTON_ID                  = 43;
	public static final int SWARM_ICON_ID                    = 44;
	public static final int UNLOCK_BUTTON_ID                 = 45;
	public static final int WORLD_1_ID                       = 46;
	public static final int WORLD_2_ID                       = 47;
	/**
	 * Only worlds 2 and 3 have a LOCKED entry, each placed right after its own world. So
	 * WORLD_4_ID is 51, not WORLD_1_ID + 3 = 49.
	 */
	public static final int WORLD_2_LOCKED_ID                = 48;
	public static final int WORLD_3_ID                       = 49;
	public static final int WORLD_3_LOCKED_ID                = 50;
	public static final int WORLD_4_ID                       = 51;
	public static final int WORLD_5_ID                       = 52;
	public static final int YES_BUTTON_ID                    = 53;
}
