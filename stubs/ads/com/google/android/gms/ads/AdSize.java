package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size.
 */
public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString()
	{
		return width + "x" + height;
	}
}
