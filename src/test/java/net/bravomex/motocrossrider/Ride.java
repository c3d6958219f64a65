package net.bravomex.motocrossrider;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays GameActivity as a player does: it starts the launcher activity, touches its buttons on
 * the screen and lets engine time pass on the main Looper.
 */
class Ride {
	final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
	final GameActivity activity = controller.get();

	void press(int button_id) {
		touch(button_id, MotionEvent.ACTION_DOWN);
	}

	void release(int button_id) {
		touch(button_id, MotionEvent.ACTION_UP);
	}

	void run(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** Lets engine time pass a tenth of a second at a time until done, at most the given time. */
	boolean run_until(BooleanSupplier done, long max_millis) {
		for (long millis = 0; millis < max_millis && !done.getAsBoolean(); millis += 100) {
			run(100);
		}
		return done.getAsBoolean();
	}

	/** The frame's centre in scene pixels. */
	float[] bike_center() {
		return activity.bike.get_frame().getSceneCenterCoordinates();
	}

	private void touch(int button_id, int action) {
		HUD hud = activity.camera.getHUD();
		for (int i = 0; i < hud.getChildCount(); i++) {
			Sprite button = (Sprite) hud.getChildByIndex(i);
			if (button.getTextureRegion() == activity.spritesheet_game.get(button_id)) {
				View surface = activity.findViewById(android.R.id.content);
				float[] center = button.getSceneCenterCoordinates();
				float x = center[0] * surface.getWidth() / GameActivity.CAMERA_WIDTH;
				float y = center[1] * surface.getHeight() / GameActivity.CAMERA_HEIGHT;
				long now = SystemClock.uptimeMillis();
				MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
				activity.getWindow().getDecorView().dispatchTouchEvent(event);
				event.recycle();
				return;
			}
		}
		throw new AssertionError("No button " + button_id);
	}
}
