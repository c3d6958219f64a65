/*
 * Stand-in for AndEngine's TimerHandler, the type only.
 */
package org.andengine.engine.handler.timer;

public class TimerHandler {
}
