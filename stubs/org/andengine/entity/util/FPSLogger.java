/*
 * Stand-in for AndEngine's FPSLogger: it counts frames and calls onLogFPS once each period of
 * the given seconds, which logs the average frames a second.
 */
package org.andengine.entity.util;

import android.util.Log;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
	private final float average_duration;
	private float seconds_elapsed;
	private int frames;

	public FPSLogger(float average_duration) {
		this.average_duration = average_duration;
	}

	public float getFPS() {
		return frames / seconds_elapsed;
	}

	@Override
	public void onUpdate(float seconds_elapsed) {
		frames++;
		this.seconds_elapsed += seconds_elapsed;
		if (this.seconds_elapsed >= average_duration) {
			onLogFPS();
			reset();
		}
	}

	@Override
	public void reset() {
		frames = 0;
		seconds_elapsed = 0;
	}

	protected void onLogFPS() {
		Log.d("AndEngine", "FPS: " + getFPS());
	}
}
