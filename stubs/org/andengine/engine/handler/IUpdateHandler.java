/*
 * Stand-in for AndEngine's IUpdateHandler: called once a frame with the seconds since the last.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float seconds_elapsed);

	public void reset();
}
