package utils;

import org.andengine.entity.util.FPSLogger;

/**
 * FPS logger that does not write the measured FPS to the log.
 */
public class FPSLoggerNoLogD extends FPSLogger {
	public FPSLoggerNoLogD(final float pAverageDuration) {
		super(pAverageDuration);
	}
	
	/**
	 * Left empty so the measured FPS is never written out.
	 */
	@Override
	protected void onLogFPS() {
	}
}
