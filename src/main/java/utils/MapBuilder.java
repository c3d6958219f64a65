/*
 * Turns the objects of the TMX map's first object group into scene sprites and Box2D bodies. The
 * constructor only records the position of the "start" object. build_map stores the texture
 * libraries and the shape library, then walks every object: collision zones become invisible
 * static boxes, and named props become textured sprites whose bodies come from the shape library.
 * attach_background and attach_foreground add sprites with no bodies, and they read
 * spritesheet_game, which build_map sets, so they must be called after build_map. Each body is
 * tagged with a plain string ("solid", "kill", "water", "end", "rura", "dynamic") through
 * setUserData.
 */
package utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.region.TextureRegion;

import spritesheets.SpritesheetDynamic;
import spritesheets.SpritesheetGame;
import spritesheets.SpritesheetTerrain;
import spritesheets.SpritesheetTerrain2;

public class MapBuilder
{
	
	/**
	 * The five texture and shape libraries stay null until build_map assigns them, and every
	 * load_object and load_sprite call depends on them.
	 */
	private TexturePackTextureRegionLibrary spritesheet_dynamic;
	private TexturePackTextureRegionLibrary spritesheet_game;
	private TexturePackTextureRegionLibrary spritesheet_terrain;
	private TexturePackTextureRegionLibrary spritesheet_terrain_2;
	private PhysicsEditorShapeLibrary physicsEditorShapeLibrary;
	
	/**
	 * Engine, scene, map and world are set once by the constructor and shared by every builder
	 * method; sprites go to scene and bodies go to physics_world.
	 */
	private Engine engine; 
	private Scene scene;
	private TMXTiledMap tmx_map;
	private PhysicsWorld physics_world;
	
	/**
	 * Stays null when the map has no object named "start". If several such objects exist, the last
	 * one in iteration order wins.
	 */
	private Vector2 start;
	
	/**
	 * Stores the shared engine objects and scans the first object group for the start marker. The
	 * camera arguments are not kept. The map must have at least one object group, because get(0)
	 * is called with no check.
	 */
	public MapBuilder(Engine engine, Camera camera, int camera_width, int camera_height, Scene scene, TMXTiledMap tmx_map, PhysicsWorld physics_world)
	{
		this.engine = engine; 
		this.scene = scene;
		this.tmx_map = tmx_map;
		this.physics_world = physics_world;
		
		for(final TMXObject object : tmx_map.getTMXObjectGroups().get(0).getTMXObjects())
		{
			// No break follows a match, so the scan always visits every object and a later "start"
			// overwrites an earlier one.
			if(object.getName().equals("start"))
			{
				start = new Vector2();
				// The raw TMX object coordinates are copied as they are, with no offset for height
				// as load_object applies.
				start.x = object.getX();
				start.y = object.getY();
			}
		}
	}
	
	/**
	 * Returns the same Vector2 instance each time, or null if the constructor found no "start"
	 * object.
	 */
	public Vector2 get_start_point()
	{
		return start;
	}
	
	/**
	 * Must run once before attach_background and attach_foreground, since those read
	 * spritesheet_game. Calling it again creates a second copy of every sprite and body.
	 */
	public void build_map(PhysicsEditorShapeLibrary pesl, TexturePackTextureRegionLibrary spritesheet_game, TexturePackTextureRegionLibrary spritesheet_terrain, TexturePackTextureRegionLibrary spritesheet_terrain_2, TexturePackTextureRegionLibrary spritesheet_dynamic)
	{
		this.physicsEditorShapeLibrary = pesl;
		this.spritesheet_game = spritesheet_game;
		this.spritesheet_terrain = spritesheet_terrain;
		this.spritesheet_terrain_2 = spritesheet_terrain_2;
		this.spritesheet_dynamic = spritesheet_dynamic;
		
		build_solids();
	}
	
	/**
	 * Each object is tested against every name with separate ifs, not else-if. The names are
	 * distinct literals, so at most one branch runs per object. Objects with unlisted names are
	 * skipped silently.
	 */
	private void build_solids()
	{
		
		for(final TMXObject object : tmx_map.getTMXObjectGroups().get(0).getTMXObjects())
		{
			if(object.getName().equals("solid"))
			{
				// The rectangle is never attached to the scene. It only gives createBoxBody the
				// position and size for the static box, and it is hidden as well.
				Rectangle rect = new Rectangle(object.getX(), object.getY(), object.getWidth(), object.getHeight(), engine.getVertexBufferObjectManager());
				// PhysicsFactory.createFixtureDef takes density, elasticity and friction. Plain
				// solids get friction 5.0, which is the highest of the zone types here.
				FixtureDef solid_fd = PhysicsFactory.createFixtureDef(1.0f, 0.3f, 5.0f);
				Body rect_body = PhysicsFactory.createBoxBody(physics_world, rect, BodyDef.BodyType.StaticBody, solid_fd);
				physics_world.registerPhysicsConnector(new PhysicsConnector(rect, rect_body));
				// The tag is read only from the body; the rectangle itself carries no marker.
				rect_body.setUserData("solid");
				
				rect.setVisible(false);
			}
			
			
			// Built the same way as a plain solid and tagged "solid" too, so only the friction
			// value (0.005) sets it apart. Code that reads tags cannot tell these surfaces apart.
			if(object.getName().equals("solid_snow_rocks"))
			{
				Rectangle rect = new Rectangle(object.getX(), object.getY(), object.getWidth(), object.getHeight(), engine.getVertexBufferObjectManager());
				FixtureDef solid_fd = PhysicsFactory.createFixtureDef(1.0f, 0.3f, 0.005f);
				Body rect_body = PhysicsFactory.createBoxBody(physics_world, rect, BodyDef.BodyType.StaticBody, solid_fd);
				physics_world.registerPhysicsConnector(new PhysicsConnector(rect, rect_body));
				rect_body.setUserData("solid");
				
				rect.setVisible(false);
			}
			
			
			if(object.getName().equals("solid_snow"))
			{
				Rectangle rect = new Rectangle(object.getX(), object.getY(), object.getWidth(), object.getHeight(), engine.getVertexBufferObjectManager());
				// Friction 0.003, which is lower than snow rocks (0.005) and higher than ice
				// (0.001).
				FixtureDef solid_fd = PhysicsFactory.createFixtureDef(1.0f, 0.3f, 0.003f);
				Body rect_body = PhysicsFactory.createBoxBody(physics_world, rect, BodyDef.BodyType.StaticBody, solid_fd);
				physics_world.registerPhysicsConnector(new PhysicsConnector(rect, rect_body));
				rect_body.setUserData("solid");
				
				rect.setVisible(false);
			}
			
			if(object.getName().equals("solid_ice"))
			{
				Rectangle rect = new Rectangle(object.getX(), object.getY(), object.getWidth(), object.getHeight(), engine.getVertexBufferObjectManager());
				// At friction 0.001 this is the most slippery static surface built here. It is
				// still tagged "solid".
				FixtureDef solid_fd = PhysicsFactory.createFixtureDef(1.0f, 0.3f, 0.001f);
				Body rect_body = PhysicsFactory.createBoxBody(physics_world, rect, BodyDef.BodyType.StaticBody, solid_fd);
				physics_world.registerPhysicsConnector(new PhysicsConnector(rect, rect_body));
				rect_body.setUserData("solid");
				
				rect.setVisible(false);
			}
			
			// Same fixture values as a plain solid (friction 5.0); only the "kill" tag differs.
			if(object.getName().equals("kill"))
			{
				Rectangle rect = new Rectangle(object.getX(), object.getY(), object.getWidth(), object.getHeight(), engine.getVertexBufferObjectManager());
				FixtureDef solid_fd = PhysicsFactory.createFixtureDef(1.0f, 0.3f, 5.0f);
				Body rect_body = PhysicsFactory.createBoxBody(physics_world, rect, BodyDef.BodyType.StaticBody, solid_fd);
				physics_world.registerPhysicsConnector(new PhysicsConnector(rect, rect_body));
				rect_body.setUserData("kill");
				
				rect.setVisible(false);
			}
			
			if(object.getName().equals("water"))
			{
				Rectangle rect = new Rectangle(object.getX(), object.getY(), object.getWidth(), object.getHeight(), engine.getVertexBufferObjectManager());
				// Density, elasticity and friction are all zero, and the sensor flag set next
				// means the box reports overlaps but does not push other bodies away.
				FixtureDef solid_fd = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f);
				solid_fd.isSensor = true;
				Body rect_body = PhysicsFactory.createBoxBody(physics_world, rect, BodyDef.BodyType.StaticBody, solid_fd);
				physics_world.registerPhysicsConnector(new PhysicsConnector(rect, rect_body));
				rect_body.setUserData("water");
				
				rect.setVisible(false);
			}
			
			if(object.getName().equals("end"))
			{
				// The shape-library key "race_flag" differs from the TMX name "end", while the
				// body tag is "end". The key must match an entry in the shape library.
				load_object(object, "race_flag", SpritesheetGame.RACE_FLAG_ID, "end");
			}
			
			// From here on, each prop passes the same string as both the TMX name and the
			// shape-library key. Renaming one side means renaming the shape entry too.
			if(object.getName().equals("drzewo_1_mini"))
			{
				load_object(object, "drzewo_1_mini", SpritesheetGame.DRZEWO_1_MINI_ID, "solid");
			}
			
			if(object.getName().equals("drzewo_1"))
			{
				load_object(object, "drzewo_1", SpritesheetGame.DRZEWO_1_ID, "solid");
			}
			
			if(object.getName().equals("drzewo_2"))
			{
				load_object(object, "drzewo_2", SpritesheetGame.DRZEWO_2_ID, "solid");
			}
			
			if(object.getName().equals("drzewo_3"))
			{
				load_object(object, "drzewo_3", SpritesheetGame.DRZEWO_3_ID, "solid");
			}
			
			if(object.getName().equals("drzewo_4"))
			{
				load_object(object, "drzewo_4", SpritesheetGame.DRZEWO_4_ID, "solid");
			}
			
			if(object.getName().equals("drzewo_5"))
			{
				load_object(object, "drzewo_5", SpritesheetGame.DRZEWO_5_ID, "solid");
			}
			
			if(object.getName().equals("gorka_1"))
			{
				load_object(object, "gorka_1", SpritesheetGame.GORKA_1_ID, "solid");
			}
			
			if(object.getName().equals("gorka_2"))
			{
				load_object(object, "gorka_2", SpritesheetGame.GORKA_2_ID, "solid");
			}
			
			if(object.getName().equals("gorka_3"))
			{
				load_object(object, "gorka_3", SpritesheetGame.GORKA_3_ID, "solid");
			}
			
			if(object.getName().equals("gorka_4"))
			{
				load_object(object, "gorka_4", SpritesheetGame.GORKA_4_ID, "solid");
			}
			
			if(object.getName().equals("konar_1"))
			{
				load_object(object, "konar_1", SpritesheetGame.KONAR_1_ID, "solid");
			}
			
			if(object.getName().equals("obrecz_1"))
			{
				// Only the texture comes from the dynamic sheet; the body tag is still "solid".
				// The ID constant has to belong to the same sheet class as the library passed in.
				load_object(object, "obrecz_1", SpritesheetDynamic.OBRECZ_1_ID, "solid", spritesheet_dynamic);
			}
			
			if(object.getName().equals("siano_1"))
			{
				load_object(object, "siano_1", SpritesheetGame.SIANO_1_ID, "solid");
			}
			
			if(object.getName().equals("siano_2"))
			{
				load_object(object, "siano_2", SpritesheetGame.SIANO_2_ID, "solid");
			}
			
			if(object.getName().equals("siano_3"))
			{
				load_object(object, "siano_3", SpritesheetGame.SIANO_3_ID, "solid");
			}
			
			if(object.getName().equals("siano_4"))
			{
				// Sheet and tag follow the same pattern as obrecz_1: dynamic-sheet texture,
				// "solid" tag.
				load_object(object, "siano_4", SpritesheetDynamic.SIANO_4_ID, "solid", spritesheet_dynamic);
			}
			
			if(object.getName().equals("siano_5"))
			{
				load_object(object, "siano_5", SpritesheetDynamic.SIANO_5_ID, "solid", spritesheet_dynamic);
			}
			
			if(object.getName().equals("siano_6"))
			{
				load_object(object, "siano_6", SpritesheetDynamic.SIANO_6_ID, "solid", spritesheet_dynamic);
			}
			
			if(object.getName().equals("siano_7"))
			{
				load_object(object, "siano_7", SpritesheetDynamic.SIANO_7_ID, "solid", spritesheet_dynamic);
			}
			
			if(object.getName().equals("siano_8"))
			{
				load_object(object, "siano_8", SpritesheetDynamic.SIANO_8_ID, "solid", spritesheet_dynamic);
			}
			
			if(object.getName().equals("siano_9"))
			{
				load_object(object, "siano_9", SpritesheetDynamic.SIANO_9_ID, "solid", spritesheet_dynamic);
			}
			
			if(object.getName().equals("skocznia_1"))
			{
				load_object(object, "skocznia_1", SpritesheetGame.SKOCZNIA_1_ID, "solid");
			}
			
			if(object.getName().equals("skocznia_2"))
			{
				load_object(object, "skocznia_2", SpritesheetGame.SKOCZNIA_2_ID, "solid");
			}
			
			if(object.getName().equals("skrzynia_1"))
			{
				load_object(object, "skrzynia_1", SpritesheetGame.SKRZYNIA_1_ID, "solid");
			}
			
			if(object.getName().equals("kamien_1"))
			{
				load_object(object, "kamien_1", SpritesheetGame.KAMIEN_1_ID, "solid");
			}
			
			if(object.getName().equals("kamien_2"))
			{
				load_object(object, "kamien_2", SpritesheetGame.KAMIEN_2_ID, "solid");
			}
			
			if(object.getName().equals("kamien_3"))
			{
				load_object(object, "kamien_3", SpritesheetGame.KAMIEN_3_ID, "solid");
			}
			
			if(object.getName().equals("kamien_4"))
			{
				load_object(object, "kamien_4", SpritesheetGame.KAMIEN_4_ID, "solid");
			}
			
			if(object.getName().equals("kamien_5"))
			{
				load_object(object, "kamien_5", SpritesheetGame.KAMIEN_5_ID, "solid");
			}
			
			if(object.getName().equals("kamien_6"))
			{
				load_object(object, "kamien_6", SpritesheetGame.KAMIEN_6_ID, "solid");
			}
			
			// Objects named kamien_7 match no branch and are skipped like any other unknown name.
			if(object.getName().equals("kamien_8"))
			{
				load_object(object, "kamien_8", SpritesheetGame.KAMIEN_8_ID, "solid");
			}
			
			if(object.getName().equals("rura_1"))
			{
				// Both pipe props are tagged "rura" rather than "solid", so they can be told apart
				// from ordinary obstacles by their tag.
				load_object(object, "rura_1", SpritesheetDynamic.RURA_1_ID, "rura", spritesheet_dynamic);
			}
			
			if(object.getName().equals("rura_2"))
			{
				load_object(object, "rura_2", SpritesheetDynamic.RURA_2_ID, "rura", spritesheet_dynamic);
			}
			
			if(object.getName().equals("roza"))
			{
				// Tagged "dynamic". How the body behaves in the world depends on the shape
				// library's definition for "roza", which createBody builds.
				load_object(object, "roza", SpritesheetDynamic.ROZA_ID, "dynamic", spritesheet_dynamic);
			}
			
			if(object.getName().equals("roza_zima"))
			{
				load_object(object, "roza_zima", SpritesheetDynamic.ROZA_ZIMA_ID, "dynamic", spritesheet_dynamic);
			}
			
			if(object.getName().equals("pacholek_1"))
			{
				load_object(object, "pacholek_1", SpritesheetDynamic.PACHOLEK_1_ID, "dynamic", spritesheet_dynamic);
			}
			
			if(object.getName().equals("pacholek_2"))
			{
				load_object(object, "pacholek_2", SpritesheetDynamic.PACHOLEK_2_ID, "dynamic", spritesheet_dynamic);
			}
			
			if(object.getName().equals("auto_1"))
			{
				load_object(object, "auto_1", SpritesheetGame.AUTO_1_ID, "solid");
			}
			
			if(object.getName().equals("auto_2"))
			{
				load_object(object, "auto_2", SpritesheetGame.AUTO_2_ID, "solid");
			}
			
			if(object.getName().equals("auto_3"))
			{
				load_object(object, "auto_3", SpritesheetGame.AUTO_3_ID, "solid");
			}
			
			if(object.getName().equals("auto_4"))
			{
				load_object(object, "auto_4", SpritesheetGame.AUTO_4_ID, "solid");
			}
			
			if(object.getName().equals("auto_5"))
			{
				load_object(object, "auto_5", SpritesheetGame.AUTO_5_ID, "solid");
			}
			
			if(object.getName().equals("auto_6"))
			{
				load_object(object, "auto_6", SpritesheetGame.AUTO_6_ID, "solid");
			}
			
			if(object.getName().equals("twingo"))
			{
				load_object(object, "twingo", SpritesheetGame.TWINGO_ID, "solid");
			}
			
			if(object.getName().equals("auto_przod_1"))
			{
				load_object(object, "auto_przod_1", SpritesheetGame.AUTO_PRZOD_1_ID, "solid");
			}
			
			if(object.getName().equals("auto_przod_2"))
			{
				load_object(object, "auto_przod_2", SpritesheetGame.AUTO_PRZOD_2_ID, "solid");
			}
			
			if(object.getName().equals("auto_przod_3"))
			{
				load_object(object, "auto_przod_3", SpritesheetGame.AUTO_PRZOD_3_ID, "solid");
			}
			
			if(object.getName().equals("auto_przod_4"))
			{
				load_object(object, "auto_przod_4", SpritesheetGame.AUTO_PRZOD_4_ID, "solid");
			}
			
			if(object.getName().equals("traktor_1"))
			{
				load_object(object, "traktor_1", SpritesheetGame.TRAKTOR_1_ID, "solid");
			}
			
			if(object.getName().equals("traktor_2"))
			{
				load_object(object, "traktor_2", SpritesheetGame.TRAKTOR_2_ID, "solid");
			}
			
			if(object.getName().equals("dzik"))
			{
				load_object(object, "dzik", SpritesheetGame.DZIK_ID, "solid");
			}
			
			if(object.getName().equals("lis"))
			{
				load_object(object, "lis", SpritesheetGame.LIS_ID, "solid");
			}
			
			if(object.getName().equals("niedzwiedz"))
			{
				load_object(object, "niedzwiedz", SpritesheetGame.NIEDZWIEDZ_ID, "solid");
			}
			
			if(object.getName().equals("puma"))
			{
				load_object(object, "puma", SpritesheetGame.PUMA_ID, "solid");
			}
			
			if(object.getName().equals("beczka_1"))
			{
				load_object(object, "beczka_1", SpritesheetGame.BECZKA_1_ID, "solid");
			}
			
			if(object.getName().equals("beczka_2"))
			{
				load_object(object, "beczka_2", SpritesheetGame.BECZKA_2_ID, "solid");
			}
			
			if(object.getName().equals("beczka_3"))
			{
				load_object(object, "beczka_3", SpritesheetGame.BECZKA_3_ID, "solid");
			}

			if(object.getName().equals("beczka_3_lezy"))
			{
				load_object(object, "beczka_3_lezy", SpritesheetGame.BECZKA_3_LEZY_ID, "solid");
			}
			
			if(object.getName().equals("beczka_4"))
			{
				load_object(object, "beczka_4", SpritesheetGame.BECZKA_4_ID, "solid");
			}
			
			if(object.getName().equals("beczka_4_lezy"))
			{
				load_object(object, "beczka_4_lezy", SpritesheetGame.BECZKA_4_LEZY_ID, "solid");
			}
			
			if(object.getName().equals("gora_1"))
			{
				// Terrain pieces use the terrain libraries, with IDs from SpritesheetTerrain.
				// Pairing an ID class with a different library would fetch an unrelated region or
				// none.
				load_object(object, "gora_1", SpritesheetTerrain.GORA_1_ID, "solid", spritesheet_terrain);
			}
			
			if(object.getName().equals("gora_2"))
			{
				load_object(object, "gora_2", SpritesheetTerrain.GORA_2_ID, "solid", spritesheet_terrain);
			}
			
			if(object.getName().equals("gora_3"))
			{
				// gora_3 and gora_8 come from the second terrain sheet, so their IDs come from
				// SpritesheetTerrain2 and the library passed is spritesheet_terrain_2.
				load_object(object, "gora_3", SpritesheetTerrain2.GORA_3_ID, "solid", spritesheet_terrain_2);
			}
			
			if(object.getName().equals("gora_4"))
			{
				load_object(object, "gora_4", SpritesheetTerrain.GORA_4_ID, "solid", spritesheet_terrain);
			}
			
			if(object.getName().equals("gora_5"))
			{
				load_object(object, "gora_5", SpritesheetTerrain.GORA_5_ID, "solid", spritesheet_terrain);
			}
			
			if(object.getName().equals("gora_6"))
			{
				load_object(object, "gora_6", SpritesheetTerrain.GORA_6_ID, "solid", spritesheet_terrain);
			}
			
			if(object.getName().equals("gora_7"))
			{
				load_object(object, "gora_7", SpritesheetTerrain.GORA_7_ID, "solid", spritesheet_terrain);
			}
			
			if(object.getName().equals("gora_8"))
			{
				load_object(object, "gora_8", SpritesheetTerrain2.GORA_8_ID, "solid", spritesheet_terrain_2);
			}
			
			
			if(object.getName().equals("kamien_drzewo_1"))
			{
				load_object(object, "kamien_drzewo_1", SpritesheetGame.KAMIEN_DRZEWO_1_ID, "solid");
			}
			
			if(object.getName().equals("kamien_drzewo_2"))
			{
				load_object(object, "kamien_drzewo_2", SpritesheetGame.KAMIEN_DRZEWO_2_ID, "solid");
			}
			
			
			if(object.getName().equals("ciezarowka_1"))
			{
				load_object(object, "ciezarowka_1", SpritesheetGame.CIEZAROWKA_1_ID, "solid");
			}
			
			if(object.getName().equals("ciezarowka_2"))
			{
				load_object(object, "ciezarowka_2", SpritesheetGame.CIEZAROWKA_2_ID, "solid");
			}
			
			
			if(object.getName().equals("koparka_1"))
			{
				load_object(object, "koparka_1", SpritesheetGame.KOPARKA_1_ID, "solid");
			}
			
			if(object.getName().equals("koparka_2"))
			{
				load_object(object, "koparka_2", SpritesheetGame.KOPARKA_2_ID, "solid");
			}
			
			
			if(object.getName().equals("widlak_1"))
			{
				load_object(object, "widlak_1", SpritesheetGame.WIDLAK_1_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_drzewo_1_mini"))
			{
				load_object(object, "zima_drzewo_1_mini", SpritesheetGame.ZIMA_DRZEWO_1_MINI_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_drzewo_1"))
			{
				load_object(object, "zima_drzewo_1", SpritesheetGame.ZIMA_DRZEWO_1_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_drzewo_2"))
			{
				load_object(object, "zima_drzewo_2", SpritesheetGame.ZIMA_DRZEWO_2_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_drzewo_3"))
			{
				load_object(object, "zima_drzewo_3", SpritesheetGame.ZIMA_DRZEWO_3_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_drzewo_4"))
			{
				load_object(object, "zima_drzewo_4", SpritesheetGame.ZIMA_DRZEWO_4_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_gorka_1"))
			{
				load_object(object, "zima_gorka_1", SpritesheetGame.ZIMA_GORKA_1_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_gorka_2"))
			{
				load_object(object, "zima_gorka_2", SpritesheetGame.ZIMA_GORKA_2_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_kamien_1"))
			{
				load_object(object, "zima_kamien_1", SpritesheetGame.ZIMA_KAMIEN_1_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_kamien_2"))
			{
				load_object(object, "zima_kamien_2", SpritesheetGame.ZIMA_KAMIEN_2_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_kamien_3"))
			{
				load_object(object, "zima_kamien_3", SpritesheetGame.ZIMA_KAMIEN_3_ID, "solid");
			}
			
			
			if(object.getName().equals("zima_kula_1"))
			{
				// The snow-ball props use the dynamic sheet and the "dynamic" tag, like roza and
				// the pacholek objects.
				load_object(object, "zima_kula_1", SpritesheetDynamic.ZIMA_KULA_1_ID, "dynamic", spritesheet_dynamic);
			}
			
			
			if(object.getName().equals("zima_kula_2"))
			{
				load_object(object, "zima_kula_2", SpritesheetDynamic.ZIMA_KULA_2_ID, "dynamic", spritesheet_dynamic);
			}
			
			
			if(object.getName().equals("zima_kula_3"))
			{
				load_object(object, "zima_kula_3", SpritesheetDynamic.ZIMA_KULA_3_ID, "dynamic", spritesheet_dynamic);
			}
			
			
			if(object.getName().equals("zima_kula_4"))
			{
				load_object(object, "zima_kula_4", SpritesheetDynamic.ZIMA_KULA_4_ID, "dynamic", spritesheet_dynamic);
			}
		}
	}
	
	/**
	 * Shortcut overload that always reads from spritesheet_game. Apart from that choice it behaves
	 * the same as the five-argument version below.
	 */
	private void load_object(TMXObject object, String name, int id, String user_data)
	{
		// If the ID has no region in the library, bitmap_tr is null and the getHeight call below
		// fails.
		final TextureRegion bitmap_tr = spritesheet_game.get(id);
		
		// The region height is subtracted so the sprite's bottom edge sits on the object's y. For
		// example, an object at y=500 with a 120-pixel region puts the sprite's top at 380 and its
		// bottom at 500.
		final Sprite sprite = new Sprite(object.getX(), object.getY()-bitmap_tr.getHeight(), bitmap_tr, engine.getVertexBufferObjectManager());
		// With culling on, the sprite is not drawn while it is outside the camera view; its body
		// still takes part in the physics.
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);
		
		// The sprite is attached before the body is built, and the shape library shapes the body
		// around it using name as the lookup key.
		final Body body = physicsEditorShapeLibrary.createBody(name, sprite, physics_world);
		body.setUserData(user_data);
		
		// Registering the connector makes the sprite follow the body's position and rotation on
		// every physics step. Without it the sprite would stay where it was placed.
		physics_world.registerPhysicsConnector(new PhysicsConnector(sprite, body));
	}
	
	/**
	 * Same steps as the overload above, but the region comes from the library passed in, so props
	 * from the dynamic and terrain sheets can share the placement and body code.
	 */
	private void load_object(TMXObject object, String name, int id, String user_data, TexturePackTextureRegionLibrary spritesheet)
	{
		final TextureRegion bitmap_tr = spritesheet.get(id);
		
		// The same bottom-edge alignment is applied, using the height of the region from the
		// chosen sheet.
		final Sprite sprite = new Sprite(object.getX(), object.getY()-bitmap_tr.getHeight(), bitmap_tr, engine.getVertexBufferObjectManager());
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);
		
		final Body body = physicsEditorShapeLibrary.createBody(name, sprite, physics_world);
		body.setUserData(user_data);
		
		physics_world.registerPhysicsConnector(new PhysicsConnector(sprite, body));
	}
	
	/**
	 * Adds the sign sprites with no physics, so the player passes through them. Scene children are
	 * drawn in the order they are attached, so these sprites draw over anything build_map attached
	 * earlier.
	 */
	public void attach_background()
	{
		// The first object group is walked again, and objects that build_map already handled match
		// none of these names.
		for(final TMXObject object : tmx_map.getTMXObjectGroups().get(0).getTMXObjects())
		{
			// The name argument passed to load_sprite is never used for lookup; only the ID
			// selects the texture.
			if(object.getName().equals("znak_prawo"))
			{
				load_sprite(object, "znak_prawo", SpritesheetGame.ZNAK_PRAWO_ID);
			}
			
			if(object.getName().equals("znak_dol"))
			{
				load_sprite(object, "znak_dol", SpritesheetGame.ZNAK_DOL_ID);
			}
			
			if(object.getName().equals("znak_1"))
			{
				load_sprite(object, "znak_1", SpritesheetGame.ZNAK_1_ID);
			}
			
			if(object.getName().equals("znak_2"))
			{
				load_sprite(object, "znak_2", SpritesheetGame.ZNAK_2_ID);
			}
			
			if(object.getName().equals("znak_3"))
			{
				load_sprite(object, "znak_3", SpritesheetGame.ZNAK_3_ID);
			}
			
			if(object.getName().equals("znak_4"))
			{
				load_sprite(object, "znak_4", SpritesheetGame.ZNAK_4_ID);
			}
			
			if(object.getName().equals("znak_5"))
			{
				load_sprite(object, "znak_5", SpritesheetGame.ZNAK_5_ID);
			}
		}
	}
	
	/**
	 * Adds tree sprites with no bodies. Calling this after build_map and attach_background draws
	 * them over the props and signs attached before.
	 */
	public void attach_foreground()
	{
		for(final TMXObject object : tmx_map.getTMXObjectGroups().get(0).getTMXObjects())
		{
			// The foreground trees use different names (drzewo_11 to drzewo_13) from the solid
			// trees in build_solids, so one map object never produces both a solid tree and a
			// foreground tree.
			if(object.getName().equals("drzewo_11"))
			{
				load_sprite(object, "drzewo_11", SpritesheetGame.DRZEWO_11_ID);
			}
			
			if(object.getName().equals("drzewo_12"))
			{
				load_sprite(object, "drzewo_12", SpritesheetGame.DRZEWO_12_ID);
			}
			
			if(object.getName().equals("drzewo_13"))
			{
				load_sprite(object, "drzewo_13", SpritesheetGame.DRZEWO_13_ID);
			}
			
			if(object.getName().equals("drzewo_zima_11"))
			{
				load_sprite(object, "drzewo_zima_11", SpritesheetGame.DRZEWO_ZIMA_11_ID);
			}
			
			if(object.getName().equals("drzewo_zima_12"))
			{
				load_sprite(object, "drzewo_zima_12", SpritesheetGame.DRZEWO_ZIMA_12_ID);
			}
			
			if(object.getName().equals("drzewo_zima_13"))
			{
				load_sprite(object, "drzewo_zima_13", SpritesheetGame.DRZEWO_ZIMA_13_ID);
			}
			
		}
	}
	
	/**
	 * Uses the same placement as load_object, with the bottom edge on the object's y, but creates
	 * no body and connector. The texture always comes from spritesheet_game, which is null until
	 * build_map has run.
	 */
	private void load_sprite(TMXObject object, String name, int id)
	{
		// The name parameter is not used in this method; only id selects the region.
		final TextureRegion bitmap_tr = spritesheet_game.get(id);
		
		final Sprite sprite = new Sprite(object.getX(), object.getY()-bitmap_tr.getHeight(), bitmap_tr, engine.getVertexBufferObjectManager());
		sprite.setCullingEnabled(true);
		// Attaching is the only step here, so the sprite stays where it was placed for the rest of
		// the level.
		scene.attachChild(sprite);
	}
	
}
