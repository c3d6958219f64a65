package spritesheets;

/* This is a complete list of all textures defined in the spritesheet. This allows us to
 * refer to everything in terms of names instead of some weird ids (which are useless anyway). */
public interface SpritesheetTerrain2 {
	/**
	 * Ids restart at 0 here and do not follow on from SpritesheetTerrain.
	 */
	public static final int GORA_3_ID                        = 0;
	public static final int GORA_8_ID                        = 1;
}
