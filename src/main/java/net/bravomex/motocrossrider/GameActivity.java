package net.bravomex.motocrossrider;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;

import models.Bike;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import spritesheets.SpritesheetGame;
import utils.Constants;
import utils.DBManager;
import utils.FPSLoggerNoLogD;
import utils.MapBuilder;
import utils.PhysicsEditorShapeLibrary;
import utils.managers.LeaderboardManager;
import utils.managers.Singletons;
import utils.managers.StatsManager;
import utils.managers.WorldUnlocker;

/**
 * One ride on one level. The intent's "world" and "level" extras choose the level, world 1 level 1
 * when they are missing. The ride ends, and the activity finishes, when a bike body touches a
 * "kill" body or reaches the "end" flag.
 */
public class GameActivity extends SimpleBaseGameActivity
{
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	Camera camera;
	DBManager dbmanager;
	int world;
	int level;

	TMXTiledMap tmx_map;
	TexturePackTextureRegionLibrary spritesheet_game;
	TexturePackTextureRegionLibrary spritesheet_dynamic;
	TexturePackTextureRegionLibrary spritesheet_terrain;
	TexturePackTextureRegionLibrary spritesheet_terrain_2;
	PhysicsEditorShapeLibrary physicsEditorShapeLibrary;

	PhysicsWorld physics_world;
	MapBuilder map_builder;
	Bike bike;

	float ride_start;
	boolean ride_over = false;
	int water_contacts = 0;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(camera);
	}

	@Override
	public void onCreateResources() throws IOException
	{
		// The managers build their DBManager from this context when they first load.
		Singletons.context = getApplicationContext();
		Singletons.engine = getEngine();

		dbmanager = new DBManager(this);
		if (Constants.CLEAR_SHARED_PREFS)
		{
			dbmanager.clear();
		}
		// Bike reads "current_bike" and needs a number from 1 to 10 there.
		if (!dbmanager.get_bool(Constants.DID_FIRST_RUN))
		{
			dbmanager.save_int(Constants.CURRENT_BIKE, Constants.BIKE_1);
			dbmanager.save_bool(Constants.DID_FIRST_RUN, true);
		}

		world = getIntent().getIntExtra("world", 1);
		level = getIntent().getIntExtra("level", 1);
		tmx_map = new TMXLoader(getAssets()).loadFromAsset(String.format("tmx/level_%02d_%02d.tmx", world, level));

		TexturePackLoader texture_pack_loader = new TexturePackLoader(getAssets());
		spritesheet_game = texture_pack_loader.loadFromAsset("gfx/spritesheet_game.xml");
		spritesheet_dynamic = texture_pack_loader.loadFromAsset("gfx/spritesheet_dynamic.xml");
		spritesheet_terrain = texture_pack_loader.loadFromAsset("gfx/spritesheet_terrain.xml");
		spritesheet_terrain_2 = texture_pack_loader.loadFromAsset("gfx/spritesheet_terrain_2.xml");
		physicsEditorShapeLibrary = new PhysicsEditorShapeLibrary(getAssets(), "shapes/shapes.xml");
	}

	@Override
	public Scene onCreateScene()
	{
		final Engine engine = getEngine();
		final Scene scene = new Scene();

		physics_world = new PhysicsWorld(new Vector2(0, Constants.GRAVITY_EARTH), false);
		engine.registerUpdateHandler(physics_world);
		physics_world.setContactListener(contact_listener);

		map_builder = new MapBuilder(engine, camera, CAMERA_WIDTH, CAMERA_HEIGHT, scene, tmx_map, physics_world);
		map_builder.build_map(physicsEditorShapeLibrary, spritesheet_game, spritesheet_terrain, spritesheet_terrain_2, spritesheet_dynamic);
		map_builder.attach_background();
		// The bikes take their regions from the game sheet themselves, so the three single regions
		// are not handed in.
		bike = new Bike(this, engine, camera, scene, physics_world, dbmanager, physicsEditorShapeLibrary, map_builder.get_start_point(),
				spritesheet_game, null, null, null, PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT);
		map_builder.attach_foreground();
		// Only some bikes set the chase themselves, so it is set here for all of them.
		camera.setChaseEntity(bike.get_frame());

		HUD hud = new HUD();
		attach_control(hud, 16, SpritesheetGame.LEFT_BUTTON_HDPI_ID);
		attach_control(hud, 128, SpritesheetGame.RIGHT_BUTTON_HDPI_ID);
		attach_control(hud, CAMERA_WIDTH - 224, SpritesheetGame.BRAKE_BUTTON_HDPI_ID);
		attach_control(hud, CAMERA_WIDTH - 112, SpritesheetGame.ACCELERATE_BUTTON_HDPI_ID);
		camera.setHUD(hud);

		StatsManager.increase_rides_number();
		engine.registerUpdateHandler(new FPSLoggerNoLogD(5));

		ride_start = engine.getSecondsElapsedTotal();
		return scene;
	}

	/**
	 * Each button calls its bike method on touch down and its pair on touch up.
	 */
	private void attach_control(HUD hud, float x, final int id)
	{
		final Sprite button = new Sprite(x, CAMERA_HEIGHT - 112, spritesheet_game.get(id), getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent touch_event, float local_x, float local_y)
			{
				if (touch_event.isActionDown())
				{
					press_control(id, true);
				}
				else if (touch_event.isActionUp())
				{
					press_control(id, false);
				}
				return true;
			}
		};
		hud.attachChild(button);
		hud.registerTouchArea(button);
	}

	private void press_control(int id, boolean down)
	{
		switch (id)
		{
			case SpritesheetGame.ACCELERATE_BUTTON_HDPI_ID:
				if (down) bike.accelerate_down(); else bike.accelerate_up();
				break;
			case SpritesheetGame.BRAKE_BUTTON_HDPI_ID:
				if (down) bike.brake_down(); else bike.brake_up();
				break;
			case SpritesheetGame.LEFT_BUTTON_HDPI_ID:
				if (down) bike.turn_left_down(); else bike.turn_left_up();
				break;
			case SpritesheetGame.RIGHT_BUTTON_HDPI_ID:
				if (down) bike.turn_right_down(); else bike.turn_right_up();
				break;
		}
	}

	/**
	 * The bike's bodies are the only ones without a tag, so a contact between an untagged body and
	 * a tagged one is the bike touching that part of the level.
	 */
	private final ContactListener contact_listener = new ContactListener()
	{
		@Override
		public void beginContact(Contact contact)
		{
			on_contact(contact, true);
		}

		@Override
		public void endContact(Contact contact)
		{
			on_contact(contact, false);
		}

		@Override
		public void preSolve(Contact contact, Manifold old_manifold)
		{
		}

		@Override
		public void postSolve(Contact contact, ContactImpulse impulse)
		{
		}
	};

	private void on_contact(Contact contact, boolean begin)
	{
		Body body_a = contact.getFixtureA().getBody();
		Body body_b = contact.getFixtureB().getBody();
		if (body_a.getUserData() == null)
		{
			on_bike_contact(body_b.getUserData(), begin);
		}
		else if (body_b.getUserData() == null)
		{
			on_bike_contact(body_a.getUserData(), begin);
		}
	}

	private void on_bike_contact(Object tag, boolean begin)
	{
		if ("water".equals(tag))
		{
			// Each bike body enters and leaves on its own, so the bike is out only when the last one
			// has left.
			water_contacts += begin ? 1 : -1;
			bike.set_in_water(water_contacts > 0);
		}
		else if (begin && !ride_over && "kill".equals(tag))
		{
			ride_over = true;
			StatsManager.increase_crashes_number();
			finish();
		}
		else if (begin && !ride_over && "end".equals(tag))
		{
			ride_over = true;
			finish_ride();
		}
	}

	/**
	 * Counts the course for the bike, keeps the ride's engine time in milliseconds (a pause does not
	 * count) when it beats the stored best (0 means none yet), then unlocks worlds and updates the
	 * leaderboards.
	 */
	private void finish_ride()
	{
		int ride_time = (int) ((getEngine().getSecondsElapsedTotal() - ride_start) * 1000);
		StatsManager.increase_courses_completed_number(bike.bike_def.number);

		int best_time = dbmanager.get_level_best_time(world, level);
		if (best_time == 0 || ride_time < best_time)
		{
			dbmanager.save_level_best_time(world, level, ride_time);
		}

		WorldUnlocker.check_worlds_unlockability(this);
		LeaderboardManager.update_leaderboards(world);
		finish();
	}
}
