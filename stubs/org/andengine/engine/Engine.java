/*
 * Stand-in for AndEngine's Engine. It keeps the update handlers, the scene and the camera, runs a
 * frame loop on the main Looper and hands Android touches to the HUD's and the scene's touch
 * areas. It draws nothing.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private static final long FRAME_MILLIS = 16;

	private final Camera camera;
	private final VertexBufferObjectManager vertex_buffer_object_manager = new VertexBufferObjectManager();
	private final ArrayList<IUpdateHandler> update_handlers = new ArrayList<IUpdateHandler>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Scene scene;
	private long last_frame_millis;
	private float seconds_elapsed_total;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - last_frame_millis) / 1000f);
			last_frame_millis = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(Camera camera) {
		this.camera = camera;
	}

	public Camera getCamera() {
		return camera;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertex_buffer_object_manager;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public void registerUpdateHandler(IUpdateHandler update_handler) {
		update_handlers.add(update_handler);
	}

	public void unregisterUpdateHandler(IUpdateHandler update_handler) {
		update_handlers.remove(update_handler);
	}

	public void start() {
		stop();
		last_frame_millis = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void stop() {
		handler.removeCallbacks(frame);
	}

	public float getSecondsElapsedTotal() {
		return seconds_elapsed_total;
	}

	public void onUpdate(float seconds_elapsed) {
		seconds_elapsed_total += seconds_elapsed;
		for (IUpdateHandler update_handler : update_handlers) {
			update_handler.onUpdate(seconds_elapsed);
		}
		camera.onUpdate(seconds_elapsed);
	}

	/**
	 * Surface pixels are scaled to camera units. The HUD sees camera coordinates and gets the
	 * touch first; the scene sees them moved by the camera's offset.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent motion_event) {
		int index = motion_event.getActionIndex();
		int action = motion_event.getActionMasked();
		float x = motion_event.getX(index) * camera.getWidth() / view.getWidth();
		float y = motion_event.getY(index) * camera.getHeight() / view.getHeight();
		HUD hud = camera.getHUD();
		if (hud != null && hud.onSceneTouchEvent(new TouchEvent(action, x, y))) {
			return true;
		}
		return scene != null && scene.onSceneTouchEvent(new TouchEvent(action, x + camera.getXMin(), y + camera.getYMin()));
	}
}
