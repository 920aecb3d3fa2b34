/*
 * Draw page kinds are held as numeric strings, not ints, and the values jump from 4 to 8, so they
 * form no dense range.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public interface CMXG_NATIVE_VIEW_DRAW_PAGE {

	public static final String VIDEO = "1";
	public static final String WEB = "2";
	public static final String COWORK = "3";
	public static final String WHITEBOARD = "4";
	public static final String MEDIA = "8";
	public static final String IMAGE = "9";
	public static final String IMAGE_PAGE = "10";
	
	
}
