package spritesheets;

/* This is a complete list of all textures defined in the spritesheet. This allows us to
 * refer to everything in terms of names instead of some weird ids (which are useless anyway). */
public interface SpritesheetDynamic {
	/**
	 * The values run 0 to 16 without gaps and are sorted by name. A texture added to this sheet
	 * renumbers every id that sorts after it. Use these names, never literal numbers.
	 */
	public static final int OBRECZ_1_ID                      = 0;
	public static final int PACHOLEK_1_ID                    = 1;
	public static final int PACHOLEK_2_ID                    = 2;
	public static final int ROZA_ID                          = 3;
	public static final int ROZA_ZIMA_ID                     = 4;
	public static final int RURA_1_ID                        = 5;
	public static final int RURA_2_ID                        = 6;
	public static final int SIANO_4_ID                       = 7;
	public static final int SIANO_5_ID                       = 8;
	public static final int SIANO_6_ID                       = 9;
	public static final int SIANO_7_ID                       = 10;
	public static final int SIANO_8_ID                       = 11;
	public static final int SIANO_9_ID                       = 12;
	public static final int ZIMA_KULA_1_ID                   = 13;
	public static final int ZIMA_KULA_2_ID                   = 14;
	public static final int ZIMA_KULA_3_ID                   = 15;
	public static final int ZIMA_KULA_4_ID                   = 16;
}
