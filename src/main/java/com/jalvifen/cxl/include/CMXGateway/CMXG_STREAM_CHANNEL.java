package com.jalvifen.cxl.include.CMXGateway;

/**
 * Stream channel numbers: fixed channels from 0 to 16, two reserved ranges for multipart (100–199
 * and 200–299), and user channels from 1000 up.
 */
public interface CMXG_STREAM_CHANNEL 
{
	public static final int MASTER = 0;
	public static final int AUDIO = 1;
	public static final int VIDEO = 2;
	
	public static final int COWORK_VIDEO = 3;
	public static final int MEDIA_AUDIO  = 4;
	public static final int MEDIA_VIDEO  = 5;
	public static final int MIXING_VIDEO = 6;
	public static final int DOCUMENT_VIDEO = 7;
	public static final int RECORDING_VIDEO = 8;
	public static final int SECOND_VIDEO = 9;
	/**
	 * THIRD_VIDEO takes 13 out of declaration order. Check a number against every existing channel
	 * before adding a new one.
	 */
	public static final int THIRD_VIDEO = 13;
	public static final int MONITORING_AUDIO = 10;
	public static final int BROADCAST_ONAIR_VIDEO = 11;
	public static final int BROADCAST_PREVIEW_VIDEO = 12;
	public static final int STANDBY_PREVIEW_VIDEO = 14;
	public static final int MULTI_MONITOR_VIDEO = 15;
	public static final int COWORK_AUDIO = 16;
	
	public static final int MULTIPART_CLIENT_BEGIN = 100;
	public static final int MULTIPART_CLIENT_END = 199;
	public static final int MULTIPART_SERVER_BEGIN = 200;
	public static final int MULTIPART_SERVER_END = 299;
	
	/**
	 * The user channel numbers have no upper bound here, so they start above both multipart
	 * ranges.
	 */
	public static final int USER_BEGIN = 1000;
}
