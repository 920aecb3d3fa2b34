/*
 * Integer codes for file kinds, numbered from 5 to 10, plus a name array that holds only the first
 * three kinds.
 */
package com.jalvifen.cxl.include.CMXGateway;

public class CMXG_FILE_TYPE
{
	public final static int VFP = 5;

	public final static int HTML = 6;

	public final static int PPT = 7;

	public final static int MEDIA = 8;

	public final static int IMAGE = 9;

	public final static int IMAGE_PAGE = 10;

	public static final String[] arrFileType = {
			"VFP", "HTML", "PPT"
	};
}
