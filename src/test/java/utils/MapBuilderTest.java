/*
 * Builds maps with MapBuilder into a fresh Box2D world and scene, then checks what lands there:
 * the start point, ground bodies with their friction, sprites taken from the right texture sheets,
 * and bodies tagged by their user data. One test loads a real level through the TMX and
 * texture-pack loaders. The other builds a map with one object for each known name. build runs
 * build_map before anything is inspected. body_at turns body positions from metres back into
 * pixels, so the checks can use map coordinates.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import spritesheets.SpritesheetDynamic;
import spritesheets.SpritesheetGame;

@RunWith(RobolectricTestRunner.class)
public class MapBuilderTest {
	/**
	 * Pixels per metre: body_at multiplies Box2D positions by it, so a body at (31.25, 14.0625) m
	 * is matched at pixel (1000, 450).
	 */
	private static final float PX = 32;

	/**
	 * JUnit makes a new test instance for each test method, so these fields, and with them the
	 * scene's children, start fresh in every test.
	 */
	private final AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
	private final Camera camera = new Camera(0, 0, 800, 480);
	private final Engine engine = new Engine(camera);
	private final Scene scene = new Scene();
	private PhysicsWorld physics_world;
	private TexturePackTextureRegionLibrary game;
	private TexturePackTextureRegionLibrary dynamic;
	private TexturePackTextureRegionLibrary terrain;
	private TexturePackTextureRegionLibrary terrain_2;
	private PhysicsEditorShapeLibrary shapes;

	@Before
	public void load() throws IOException {
		// Created in @Before so each test's body counts start from an empty world.
		physics_world = new PhysicsWorld(new Vector2(0, Constants.GRAVITY_EARTH), false);
		TexturePackLoader loader = new TexturePackLoader(assets);
		game = loader.loadFromAsset("gfx/spritesheet_game.xml");
		dynamic = loader.loadFromAsset("gfx/spritesheet_dynamic.xml");
		terrain = loader.loadFromAsset("gfx/spritesheet_terrain.xml");
		terrain_2 = loader.loadFromAsset("gfx/spritesheet_terrain_2.xml");
		shapes = new PhysicsEditorShapeLibrary(assets, "shapes/shapes.xml");
	}

	/**
	 * The 800 by 480 size matches the camera, and build_map runs here so callers only ever inspect
	 * a finished map.
	 */
	private MapBuilder build(TMXTiledMap tmx_map) {
		MapBuilder map_builder = new MapBuilder(engine, camera, 800, 480, scene, tmx_map, physics_world);
		map_builder.build_map(shapes, game, terrain, terrain_2, dynamic);
		return map_builder;
	}

	/**
	 * Collects the bodies whose user data equals the tag. Equals is called on the tag, so bodies
	 * with null user data are skipped rather than failing.
	 */
	private List<Body> bodies(String tag) {
		List<Body> tagged = new ArrayList<Body>();
		for (Iterator<Body> bodies = physics_world.getBodies(); bodies.hasNext();) {
			Body body = bodies.next();
			if (tag.equals(body.getUserData())) {
				tagged.add(body);
			}
		}
		return tagged;
	}

	/**
	 * Returns the first tagged body lying within one pixel of (x, y) on both axes. If none matches
	 * it throws AssertionError, so the test fails with the tag and the point.
	 */
	private Body body_at(String tag, float x, float y) {
		for (Body body : bodies(tag)) {
			if (Math.abs(body.getPosition().x * PX - x) < 1 && Math.abs(body.getPosition().y * PX - y) < 1) {
				return body;
			}
		}
		throw new AssertionError("No " + tag + " body at " + x + ", " + y);
	}

	/**
	 * Reads only the first fixture, so it assumes the body has at least one.
	 */
	private static Fixture fixture(Body body) {
		return body.getFixtureList().get(0);
	}

	@Test
	public void level_one_builds_through_the_loaders() throws IOException {
		MapBuilder map_builder = build(new TMXLoader(assets).loadFromAsset("tmx/level_01_01.tmx"));

		assertEquals(new Vector2(100, 300), map_builder.get_start_point());

		// Ground bodies sit on their rectangles, with the friction of their kind.
		assertEquals(5.0f, fixture(body_at("solid", 1000, 450)).getFriction(), 0);
		assertEquals(0.003f, fixture(body_at("solid", 2100, 450)).getFriction(), 0);
		assertEquals(0.005f, fixture(body_at("solid", 2300, 450)).getFriction(), 0);
		assertEquals(0.001f, fixture(body_at("solid", 2500, 450)).getFriction(), 0);
		assertEquals(BodyType.StaticBody, body_at("solid", 2500, 450).getType());
		assertEquals(5.0f, fixture(body_at("kill", 1700, 925)).getFriction(), 0);
		assertTrue(fixture(body_at("water", 650, 380)).isSensor());
		assertFalse(fixture(body_at("solid", 1000, 450)).isSensor());

		// Objects stand on their y, from their own sheet, with their tag and body.
		assertEquals(4, scene.getChildCount());
		Sprite hill = (Sprite) scene.getChildByIndex(0);
		assertSame(game.get(SpritesheetGame.GORKA_1_ID), hill.getTextureRegion());
		// Entity keeps the top-left corner, so y plus the height is the hill's bottom edge, which
		// is expected at 420.
		assertEquals(420, hill.getY() + hill.getHeight(), 0);
		assertEquals(BodyType.StaticBody, body_at("solid", 1128, 388).getType());

		Sprite flag = (Sprite) scene.getChildByIndex(2);
		assertSame(game.get(SpritesheetGame.RACE_FLAG_ID), flag.getTextureRegion());
		Body end = body_at("end", 2916, 356);
		assertTrue(fixture(end).isSensor());
		assertEquals(BodyType.StaticBody, end.getType());

		Sprite cone = (Sprite) scene.getChildByIndex(3);
		assertSame(dynamic.get(SpritesheetDynamic.PACHOLEK_1_ID), cone.getTextureRegion());
		assertEquals(BodyType.DynamicBody, body_at("dynamic", 3062, 400).getType());
		// Counted before the layers are attached, so the last check can show that attaching them
		// adds no bodies.
		int body_count = count_bodies();
		assertEquals(11, body_count);

		// Signs go behind, trees in front, and neither gets a body.
		map_builder.attach_background();
		// The sign is appended after the four object sprites, at index 4, and the tree from
		// attach_foreground follows at index 5.
		assertSame(game.get(SpritesheetGame.ZNAK_1_ID), ((Sprite) scene.getChildByIndex(4)).getTextureRegion());
		map_builder.attach_foreground();
		assertSame(game.get(SpritesheetGame.DRZEWO_11_ID), ((Sprite) scene.getChildByIndex(5)).getTextureRegion());
		assertEquals(6, scene.getChildCount());
		assertEquals(body_count, count_bodies());
	}

	private int count_bodies() {
		int count = 0;
		// The loop's update step advances the iterator, so each body is counted once without being
		// read.
		for (Iterator<Body> bodies = physics_world.getBodies(); bodies.hasNext(); bodies.next()) {
			count++;
		}
		return count;
	}

	@Test
	public void every_named_object_has_its_region_and_shape() {
		// Ninety names, one object each. The checks below expect 90 scene children and 8 + 2 + 1 +
		// 79 = 90 tagged bodies, so each name yields one sprite and one body.
		String names = "end drzewo_1_mini drzewo_1 drzewo_2 drzewo_3 drzewo_4 drzewo_5 gorka_1 gorka_2 gorka_3 gorka_4"
				+ " konar_1 obrecz_1 siano_1 siano_2 siano_3 siano_4 siano_5 siano_6 siano_7 siano_8 siano_9 skocznia_1"
				+ " skocznia_2 skrzynia_1 kamien_1 kamien_2 kamien_3 kamien_4 kamien_5 kamien_6 kamien_8 rura_1 rura_2 roza"
				+ " roza_zima pacholek_1 pacholek_2 auto_1 auto_2 auto_3 auto_4 auto_5 auto_6 twingo auto_przod_1"
				+ " auto_przod_2 auto_przod_3 auto_przod_4 traktor_1 traktor_2 dzik lis niedzwiedz puma beczka_1 beczka_2"
				+ " beczka_3 beczka_3_lezy beczka_4 beczka_4_lezy gora_1 gora_2 gora_3 gora_4 gora_5 gora_6 gora_7 gora_8"
				+ " kamien_drzewo_1 kamien_drzewo_2 ciezarowka_1 ciezarowka_2 koparka_1 koparka_2 widlak_1"
				+ " zima_drzewo_1_mini zima_drzewo_1 zima_drzewo_2 zima_drzewo_3 zima_drzewo_4 zima_gorka_1 zima_gorka_2"
				+ " zima_kamien_1 zima_kamien_2 zima_kamien_3 zima_kula_1 zima_kula_2 zima_kula_3 zima_kula_4";
		TMXTiledMap tmx_map = new TMXTiledMap();
		TMXObjectGroup group = new TMXObjectGroup();
		int x = 0;
		for (String name : names.split(" ")) {
			// x += 600 is evaluated before use, so the objects sit at x 600, 1200, up to 54000,
			// all at y 400 with zero width and height.
			group.getTMXObjects().add(new TMXObject(name, x += 600, 400, 0, 0));
		}
		tmx_map.getTMXObjectGroups().add(group);
		MapBuilder map_builder = build(tmx_map);

		// No name in the list marks a start point, so null is expected.
		assertNull(map_builder.get_start_point());
		assertEquals(90, scene.getChildCount());
		assertEquals(8, bodies("dynamic").size());
		assertEquals(2, bodies("rura").size());
		assertEquals(1, bodies("end").size());
		assertEquals(79, bodies("solid").size());
		for (Body body : bodies("dynamic")) {
			assertEquals(BodyType.DynamicBody, body.getType());
		}
		for (Body body : bodies("solid")) {
			assertEquals(BodyType.StaticBody, body.getType());
		}
	}
}
