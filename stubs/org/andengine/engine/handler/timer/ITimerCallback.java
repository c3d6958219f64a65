/*
 * Stand-in for AndEngine's ITimerCallback, the type only.
 */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(TimerHandler timer_handler);
}
