/*
 * Integer codes for header entities, in value groups 0 to 7, 10 to 11 and 20 to 22, with UNKNOWN
 * at -1 outside every group.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CP_HEADER_ENTITY {
	
	/**
	 * NONE and SET_COOKIE both equal 0, so the code 0 on its own can't tell the two apart.
	 */
	public static final int NONE = 0;
	public static final int UNKNOWN = -1;
	public static final int SET_COOKIE = 0;
	public static final int P3P = 1;
	public static final int MIME_VERSION = 2;
	public static final int DATE = 3;
	public static final int SERVER = 4;
	public static final int PRAGMA = 5;
	public static final int CONNECTION = 6;
	public static final int PROXY_CONNECTION = 7;
	public static final int CONTENT_TYPE = 10;
	public static final int CONTENT_LENGTH = 11;
	public static final int STREAM_ID = 20;
	public static final int STREAM_LENGTH = 21;
	public static final int ENCODING_TYPE = 22;
	

}
