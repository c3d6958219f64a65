/*
 * Maps names to integer ids for the 103 entries of the game spritesheet, numbered 0 to 102 with no
 * gaps and no repeats. The interface holds only constants, so code can write SpritesheetGame.NAME
 * or implement the interface and use the bare names. The ids follow the names sorted as text, not
 * the numbers inside them. A numbered run is therefore contiguous only until a two-digit name or
 * an extra suffix sorts into it.
 */
package spritesheets;

/* This is a complete list of all textures defined in the spritesheet. This allows us to
 * refer to everything in terms of names instead of some weird ids (which are useless anyway). */
public interface SpritesheetGame {
	/**
	 * Ids start at 0 and rise by one per entry, so each id is also a position in the list.
	 * Inserting a name shifts every id after it, and any number kept elsewhere would then point at
	 * a different entry.
	 */
	public static final int ACCELERATE_BUTTON_HDPI_ID        = 0;
	/**
	 * AUTO_1_ID through AUTO_6_ID are 1 to 6, so AUTO_1_ID + n - 1 gives AUTO_n for n from 1 to 6.
	 * The AUTO_PRZOD run follows at 7 to 10 because its names sort after the digits.
	 */
	public static final int AUTO_1_ID                        = 1;
	public static final int AUTO_2_ID                        = 2;
	public static final int AUTO_3_ID                        = 3;
	public static final int AUTO_4_ID                        = 4;
	public static final int AUTO_5_ID                        = 5;
	public static final int AUTO_6_ID                        = 6;
	public static final int AUTO_PRZOD_1_ID                  = 7;
	public static final int AUTO_PRZOD_2_ID                  = 8;
	public static final int AUTO_PRZOD_3_ID                  = 9;
	public static final int AUTO_PRZOD_4_ID                  = 10;
	public static final int AXLE_ID                          = 11;
	public static final int BECZKA_1_ID                      = 12;
	public static final int BECZKA_2_ID                      = 13;
	public static final int BECZKA_3_ID                      = 14;
	/**
	 * BECZKA_3_LEZY_ID sorts between BECZKA_3 and BECZKA_4, so BECZKA_4_ID is 16, not BECZKA_3_ID
	 * + 1 = 15.
	 */
	public static final int BECZKA_3_LEZY_ID                 = 15;
	public static final int BECZKA_4_ID                      = 16;
	public static final int BECZKA_4_LEZY_ID                 = 17;
	public static final int BRAKE_BUTTON_HDPI_ID             = 18;
	public static final int CIEZAROWKA_1_ID                  = 19;
	public static final int CIEZAROWKA_2_ID                  = 20;
	public static final int DRZEWO_1_ID                      = 21;
	/**
	 * DRZEWO_11 to DRZEWO_13 and DRZEWO_1_MINI sort straight after DRZEWO_1. That makes
	 * DRZEWO_2_ID 26 rather than 22, so numbered DRZEWO ids cannot be found by adding to
	 * DRZEWO_1_ID.
	 */
	public static final int DRZEWO_11_ID                     = 22;
	public static final int DRZEWO_12_ID                     = 23;
	public static final int DRZEWO_13_ID                     = 24;
	public static final int DRZEWO_1_MINI_ID                 = 25;
	public static final int DRZEWO_2_ID                      = 26;
	public static final int DRZEWO_3_ID                      = 27;
	public static final int DRZEWO_4_ID                      = 28;
	public static final int DRZEWO_5_ID                      = 29;
	/**
	 * The DRZEWO_ZIMA names sit here at 30 to 32, while the ZIMA_DRZEWO names are at 86 to 90; the
	 * two prefixes are separate names with separate ids.
	 */
	public static final int DRZEWO_ZIMA_11_ID                = 30;
	public static final int DRZEWO_ZIMA_12_ID                = 31;
	public static final int DRZEWO_ZIMA_13_ID                = 32;
	public static final int DZIK_ID                          = 33;
	public static final int FRAME_1_ID                       = 34;
	/**
	 * FRAME_10_ID is 35, between FRAME_1_ID = 34 and FRAME_2_ID = 36. A frame number n from 2 to 9
	 * therefore maps to FRAME_1_ID + n (FRAME_9_ID is 34 + 9 = 43), frame 1 maps to 34, and frame
	 * 10 maps to 35.
	 */
	public static final int FRAME_10_ID                      = 35;
	public static final int FRAME_2_ID                       = 36;
	public static final int FRAME_3_ID                       = 37;
	public static final int FRAME_4_ID                       = 38;
	public static final int FRAME_5_ID                       = 39;
	public static final int FRAME_6_ID                       = 40;
	public static final int FRAME_7_ID                       = 41;
	public static final int FRAME_8_ID                       = 42;
	public static final int FRAME_9_ID                       = 43;
	public static final int GORKA_1_ID                       = 44;
	public static final int GORKA_2_ID                       = 45;
	public static final int GORKA_3_ID                       = 46;
	public static final int GORKA_4_ID                       = 47;
	public static final int KAMIEN_1_ID                      = 48;
	public static final int KAMIEN_2_ID                      = 49;
	public static final int KAMIEN_3_ID                      = 50;
	public static final int KAMIEN_4_ID                      = 51;
	public static final int KAMIEN_5_ID                      = 52;
	public static final int KAMIEN_6_ID                      = 53;
	/**
	 * There is no KAMIEN_7, so KAMIEN_8_ID is 54, directly after KAMIEN_6_ID = 53.
	 */
	public static final int KAMIEN_8_ID                      = 54;
	public static final int KAMIEN_DRZEWO_1_ID               = 55;
	public static final int KAMIEN_DRZEWO_2_ID               = 56;
	public static final int KONAR_1_ID                       = 57;
	public static final int KOPARKA_1_ID                     = 58;
	public static final int KOPARKA_2_ID                     = 59;
	public static final int LATARNIA_ID                      = 60;
	public static final int LEFT_BUTTON_HDPI_ID              = 61;
	public static final int LIS_ID                           = 62;
	public static final int NIEDZWIEDZ_ID                    = 63;
	public static final int PUMA_ID                          = 64;
	public static final int RACE_FLAG_ID                     = 65;
	public static final int RIGHT_BUTTON_HDPI_ID             = 66;
	public static final int SIANO_1_ID                       = 67;
	public static final int SIANO_2_ID                       = 68;
	public static final int SIANO_3_ID                       = 69;
	public static final int SKOCZNIA_1_ID                    = 70;
	public static final int SKOCZNIA_2_ID                    = 71;
	public static final int SKRZYNIA_1_ID                    = 72;
	public static final int TRAKTOR_1_ID                     = 73;
	public static final int TRAKTOR_2_ID                     = 74;
	public static final int TWINGO_ID                        = 75;
	/**
	 * WHEEL_1_ID to WHEEL_9_ID run from 76 to 84 with no two-digit name between them, so
	 * WHEEL_1_ID + n - 1 gives wheel n for n from 1 to 9. A WHEEL_10 name would sort right after
	 * WHEEL_1 and shift the rest by one.
	 */
	public static final int WHEEL_1_ID                       = 76;
	public static final int WHEEL_2_ID                       = 77;
	public static final int WHEEL_3_ID                       = 78;
	public static final int WHEEL_4_ID                       = 79;
	public static final int WHEEL_5_ID                       = 80;
	public static final int WHEEL_6_ID                       = 81;
	public static final int WHEEL_7_ID                       = 82;
	public static final int WHEEL_8_ID                       = 83;
	public static final int WHEEL_9_ID                       = 84;
	public static final int WIDLAK_1_ID                      = 85;
	public static final int ZIMA_DRZEWO_1_ID                 = 86;
	public static final int ZIMA_DRZEWO_1_MINI_ID            = 87;
	public static final int ZIMA_DRZEWO_2_ID                 = 88;
	public static final int ZIMA_DRZEWO_3_ID                 = 89;
	public static final int ZIMA_DRZEWO_4_ID                 = 90;
	public static final int ZIMA_GORKA_1_ID                  = 91;
	public static final int ZIMA_GORKA_2_ID                  = 92;
	public static final int ZIMA_KAMIEN_1_ID                 = 93;
	public static final int ZIMA_KAMIEN_2_ID                 = 94;
	public static final int ZIMA_KAMIEN_3_ID                 = 95;
	public static final int ZNAK_1_ID                        = 96;
	public static final int ZNAK_2_ID                        = 97;
	public static final int ZNAK_3_ID                        = 98;
	public static final int ZNAK_4_ID                        = 99;
	public static final int ZNAK_5_ID                        = 100;
	public static final int ZNAK_DOL_ID                      = 101;
	/**
	 * ZNAK_PRAWO_ID = 102 is the largest id here, so a table indexed by these ids needs 103 slots.
	 */
	public static final int ZNAK_PRAWO_ID                    = 102;
}
