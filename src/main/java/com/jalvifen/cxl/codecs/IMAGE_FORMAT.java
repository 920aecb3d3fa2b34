/*
 * Integer codes naming image file formats, with UNKNOWN as -1 and the named formats numbered from
 * 0 to 34. Because IFF and LBM share one value, the codes cannot be turned back into a unique
 * name.
 */
package com.jalvifen.cxl.codecs;

public interface IMAGE_FORMAT
{
    public static final int UNKNOWN = -1;
    public static final int BMP = 0;
    public static final int ICO = 1;
    public static final int JPEG = 2;
	public static final int JNG = 3;
	public static final int KOALA = 4;
	public static final int IFF = 5;
	/**
	 * LBM repeats IFF's value 5, so a test against either one matches both, and a switch cannot
	 * hold separate case labels for the two.
	 */
	public static final int LBM = 5;
	public static final int MNG = 6;
	public static final int PBM = 7;
	public static final int PBMRAW = 8;
	public static final int PCD = 9;
	public static final int PCX = 10;
	public static final int PGM = 11;
	public static final int PGMRAW = 12;
	public static final int PNG = 13;
	public static final int PPM = 14;
	public static final int PPMRAW = 15;
	public static final int RAS = 16;
	public static final int TARGA = 17;
	public static final int TIFF = 18;
	public static final int WBMP = 19;
	public static final int PSD = 20;
	public static final int CUT = 21;
	public static final int XBM = 22;
	public static final int XPM = 23;
	public static final int DDS = 24;
	public static final int GIF = 25;
	public static final int HDR = 26;
	public static final int FAXG3 = 27;
	public static final int SGI = 28;
	public static final int EXR = 29;
	public static final int J2K = 30;
	public static final int JP2 = 31;
	public static final int PFM = 32;
	public static final int PICT = 33;
	public static final int RAW = 34;
}
