/*
 * Feeds an FPSLoggerNoLogD with a one-second period 300 frames of 1/60 second, about five whole
 * periods, and expects Robolectric's captured log to stay empty.
 */
package utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FPSLoggerNoLogDTest {

	@Test
	public void whole_periods_of_frames_leave_the_log_empty() {
		ShadowLog.reset();
		FPSLoggerNoLogD fps_logger = new FPSLoggerNoLogD(1);
		for (int frame = 0; frame < 300; frame++) {
			fps_logger.onUpdate(1 / 60f);
		}
		assertEquals(0, ShadowLog.getLogs().size());
	}
}
