/*
 * Extends ITimerCallback, redeclaring onTimePassed unchanged and adding no methods.
 */
package utils;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public interface IPausableTimerCallback extends ITimerCallback {

	@Override
	public void onTimePassed(TimerHandler timerHandler);
}
