/*
 * Rotation codes: NONE is 0, and _90, _180 and _270 are 1, 2 and 3.
 */
package com.jalvifen.cxl.codecs;

public interface CX_ROTATION_TYPE {

	public static final int NONE = 0x00;
	public static final int _90 = 0x01;
	public static final int _180 = 0x02;
	public static final int _270 = 0x03;

}
