package com.nordavo.common.framedata;

/**
 * Shared through a static field, so every reader and writer sees one frame counter.
 */
public class FrameInformation
{
	/**
	 * frameNumber indicates at which current frame in the animation.
	 */

    public static int frameNumber = 0;

}
