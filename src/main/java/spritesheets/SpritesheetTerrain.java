package spritesheets;

/* This is a complete list of all textures defined in the spritesheet. This allows us to
 * refer to everything in terms of names instead of some weird ids (which are useless anyway). */
public interface SpritesheetTerrain {
	/**
	 * These ids index only this sheet. GORA_3 and GORA_8 belong to SpritesheetTerrain2.
	 */
	public static final int GORA_1_ID                        = 0;
	public static final int GORA_2_ID                        = 1;
	public static final int GORA_4_ID                        = 2;
	public static final int GORA_5_ID                        = 3;
	public static final int GORA_6_ID                        = 4;
	public static final int GORA_7_ID                        = 5;
}
