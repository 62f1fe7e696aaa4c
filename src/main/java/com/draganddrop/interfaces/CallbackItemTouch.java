package com.draganddrop.interfaces;

/**
 * Told when a dragged row passes another; positions are adapter positions.
 */
public interface CallbackItemTouch {
	/**
	 * One drag may call this many times, once per row passed.
	 */
	void itemTouchOnMove(int oldPosition, int newPosition);
}
