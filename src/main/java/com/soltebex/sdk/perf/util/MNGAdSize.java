/*
 * Builds width and height pairs through static factories; widths below 320 are raised to 320 and
 * rectangle heights below 250 to 250, and setWidth is the only way to change a size later.
 */
package com.soltebex.sdk.perf.util;

import android.view.ViewGroup.LayoutParams;

public class MNGAdSize
{

	public static final int MIN_VIDEO_WIDTH = 267;
	
	public static final int MIN_VIDEO_HEIGHT = 150;
	
	/**
	 * Example: width 300 gives 320x50, while width 400 stays 400x50.
	 */
	public static MNGAdSize getSolteBexHeight50Banner(int width)
	{
		return new MNGAdSize(Math.max(width, 320),50);
	}
	public static MNGAdSize getSolteBexHeight90Banner(int width)
	{
		return new MNGAdSize(Math.max(width, 320),90);
	}
	/**
	 * Width is MATCH_PARENT, so no 320 minimum is applied here.
	 */
	public static MNGAdSize getSolteBexHeight50Banner()
	{
		return new MNGAdSize(LayoutParams.MATCH_PARENT,50);
	}
	public static MNGAdSize getSolteBexHeight90Banner()
	{
		return new MNGAdSize(LayoutParams.MATCH_PARENT,90);
	}
	
	private int mWidth;
	private int mHeight;
	
	private MNGAdSize(int width, int height)
	{
		mWidth = width;
		mHeight = height;
	}
	

	/**
	 * Example: (300, 200) becomes 320x250.
	 */
	public static MNGAdSize getSolteBexSizeCustomRectangle(int widthpx, int heightpx)
	{
		int height = Math.max(heightpx,250);
		int width = Math.max(widthpx,320);

		return new MNGAdSize(width,height);
	}
	
	public static MNGAdSize getSolteBexSizeHeight250Rectangle()
	{
		return new MNGAdSize(300,250);
	}
	
	public static MNGAdSize getMNGBanner()
	{
		return new MNGAdSize(320,50);
	}
	
	/*
	 * Getters and setters
	 */
	
	public int getHeight()
	{
		return mHeight;
	}
	
	public int getWidth()
	{
		return mWidth;
	}
	
	/**
	 * Any value under 320, including MATCH_PARENT, becomes 320.
	 */
	public void setWidth(int width)
	{
		mWidth = Math.max(width,320);
	}

}
