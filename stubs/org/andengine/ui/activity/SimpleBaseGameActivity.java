/*
 * Stand-in for AndEngine's SimpleBaseGameActivity: it makes the engine from the game's options,
 * calls the game's resource and scene hooks, hands the screen's touches to the engine and runs
 * its frame loop while the activity is resumed. There is no GL surface: the content is a plain
 * view that only takes touches.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
	private Engine engine;

	protected abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources() throws IOException;

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle saved_instance_state) {
		super.onCreate(saved_instance_state);
		engine = new Engine(onCreateEngineOptions().getCamera());
		try {
			onCreateResources();
		} catch (IOException e) {
			throw new IllegalStateException("The game's resources did not load", e);
		}
		engine.setScene(onCreateScene());
		View surface = new View(this);
		surface.setOnTouchListener(engine);
		setContentView(surface);
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.start();
	}

	@Override
	protected void onPause() {
		engine.stop();
		super.onPause();
	}

	public Engine getEngine() {
		return engine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return engine.getVertexBufferObjectManager();
	}
}
