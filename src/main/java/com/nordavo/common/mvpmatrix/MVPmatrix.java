package com.nordavo.common.mvpmatrix;

/**
 * The mMVPmatrix combines the projection and camera view .
 */

public class MVPmatrix
{
	/**
	 * Static and shared by all callers; null until assigned.
	 */
	public static float mvpMatrix[];
	public void resetMVP()
	{
		
	}
}
