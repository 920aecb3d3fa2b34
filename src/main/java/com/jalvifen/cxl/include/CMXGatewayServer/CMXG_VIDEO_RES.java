/*
 * Maps each supported video resolution code to its name and its pixel size. A static block fills
 * two shared tables once: a CPTypeIntegerAndString converter that pairs each code with its name,
 * and an array indexed by the code that holds width and height. ToType and ToStringType go through
 * the converter. GetVideoWidth and GetVideoHeight check the range and then index the array
 * directly.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_VIDEO_RES {
	public static final int UNKNOWN = -1;
	public static final int SQCIF = 0;
	public static final int QQVGA = 1;
	public static final int QCIF = 2;
	public static final int SCIF = 3;
	public static final int QVGA = 4;
	public static final int CIF = 5;
	public static final int MVGA = 6;
	public static final int W288P = 7;
	public static final int _3QCIF = 8;
	public static final int _448P = 9;
	public static final int EGA = 10;
	public static final int VGA = 11;
	/**
	 * DVD and _4CIF are declared out of numeric order. The codes are still unique, and with the
	 * rest they cover 0 to 20 without gaps, which the spec array relies on.
	 */
	public static final int DVD = 13;
	public static final int _4CIF = 12;
	public static final int W448P = 14;
	public static final int SVGA = 15;
	public static final int W576P = 16;
	public static final int XGA = 17;
	public static final int HD = 18;
	public static final int WXGA = 19;	
	public static final int FULL_HD = 20;
	/**
	 * NUM is one past the highest code and sizes m_videoResSpecList. A new resolution needs the
	 * next code, a larger NUM, a converter registration and an array entry.
	 */
	public static final int NUM = 21;

	public static final String STRING_SQCIF = "SQCIF";
	public static final String STRING_QQVGA = "QQVGA";
	public static final String STRING_QCIF = "QCIF";
	public static final String STRING_SCIF = "SCIF";
	public static final String STRING_QVGA = "QVGA";
	public static final String STRING_CIF = "CIF";
	public static final String STRING_MVGA = "MVGA";
	public static final String STRING_W288P = "W288P";
	public static final String STRING_3QCIF = "3QCIF";
	public static final String STRING_448P = "448P";
	public static final String STRING_EGA = "EGA";
	public static final String STRING_VGA = "VGA";
	public static final String STRING_4CIF = "4CIF";
	public static final String STRING_DVD = "DVD";
	public static final String STRING_W448P = "W448P";
	public static final String STRING_SVGA = "SVGA";
	public static final String STRING_W576P = "W576P";
	public static final String STRING_XGA = "XGA";
	public static final String STRING_HD = "HD";
	public static final String STRING_WXGA = "WXGA";
	public static final String STRING_FULL_HD = "FULLHD";

	//------------------------------------------------------------------------
	// ◈ Member Variables ◈
	//------------------------------------------------------------------------
	protected static class CMXGVIDEORESSPECINFO {
		/**
		 * One row of the resolution table: the code it is stored under, its name, and its width
		 * and height in pixels.
		 */
		int nVideoRes = 0;
		String strName = "";
		int nWidth = 0;
		int nHeight = 0;
		
		public CMXGVIDEORESSPECINFO(
				int nVideoRes,
				String strName,
				int nWidth,
				int nHeight) {
			this.nVideoRes = nVideoRes;
			this.strName = strName;
			this.nWidth = nWidth;
			this.nHeight = nHeight;
		}
	}
	
	/**
	 * Shared by ToType and ToStringType. Only codes 0 to 20 are registered, so UNKNOWN has no name
	 * of its own here.
	 */
	public static final CPTypeIntegerAndString m_converter;
	protected static final CMXGVIDEORESSPECINFO[] m_videoResSpecList;

	//------------------------------------------------------------------------
	// ◈ Constructors ◈
	//------------------------------------------------------------------------
	static {
		m_converter = new CPTypeIntegerAndString();
		// Each slot is filled below at the index equal to its code, so any code in range reads a
		// non-null entry.
		m_videoResSpecList = new CMXGVIDEORESSPECINFO[NUM];

		m_converter.Register(SQCIF, STRING_SQCIF);
		m_converter.Register(QQVGA, STRING_QQVGA);
		m_converter.Register(QCIF, STRING_QCIF);
		m_converter.Register(SCIF, STRING_SCIF);
		m_converter.Register(QVGA, STRING_QVGA);
		m_converter.Register(CIF, STRING_CIF);
		m_converter.Register(MVGA, STRING_MVGA);
		m_converter.Register(W288P, STRING_W288P);
		m_converter.Register(_3QCIF, STRING_3QCIF);
		m_converter.Register(_448P, STRING_448P);
		m_converter.Register(EGA, STRING_EGA);
		m_converter.Register(VGA, STRING_VGA);
		m_converter.Register(_4CIF, STRING_4CIF);
		m_converter.Register(DVD, STRING_DVD);
		m_converter.Register(W448P, STRING_W448P);
		m_converter.Register(SVGA, STRING_SVGA);
		m_converter.Register(W576P, STRING_W576P);
		m_converter.Register(XGA, STRING_XGA);
		m_converter.Register(HD, STRING_HD);
		m_converter.Register(WXGA, STRING_WXGA);
		m_converter.Register(FULL_HD, STRING_FULL_HD);

		m_videoResSpecList[SQCIF] = new CMXGVIDEORESSPECINFO(SQCIF, STRING_SQCIF, 128, 96);
		m_videoResSpecList[QQVGA] = new CMXGVIDEORESSPECINFO(QQVGA, STRING_QQVGA, 160, 120);
		m_videoResSpecList[QCIF] = new CMXGVIDEORESSPECINFO(QCIF, STRING_QCIF, 176, 144);
		m_videoResSpecList[SCIF] = new CMXGVIDEORESSPECINFO(SCIF, STRING_SCIF, 256, 192);
		m_videoResSpecList[QVGA] = new CMXGVIDEORESSPECINFO(QVGA, STRING_QVGA, 320, 240);
		m_videoResSpecList[CIF] = new CMXGVIDEORESSPECINFO(CIF, STRING_CIF, 352, 288);
		// MVGA is stored with a width smaller than its height, which makes it the one portrait
		// entry in the table.
		m_videoResSpecList[MVGA] = new CMXGVIDEORESSPECINFO(MVGA, STRING_MVGA, 480, 640);
		m_videoResSpecList[W288P] = new CMXGVIDEORESSPECINFO(W288P, STRING_W288P, 512, 288);
		m_videoResSpecList[_3QCIF] = new CMXGVIDEORESSPECINFO(_3QCIF, STRING_3QCIF, 528, 432);
		m_videoResSpecList[_448P] = new CMXGVIDEORESSPECINFO(_448P, STRING_448P, 576, 448);
		m_videoResSpecList[EGA] = new CMXGVIDEORESSPECINFO(EGA, STRING_EGA, 640, 400);
		m_videoResSpecList[VGA] = new CMXGVIDEORESSPECINFO(VGA, STRING_VGA, 640, 480);
		m_videoResSpecList[_4CIF] = new CMXGVIDEORESSPECINFO(_4CIF, STRING_4CIF, 704, 576);
		m_videoResSpecList[DVD] = new CMXGVIDEORESSPECINFO(DVD, STRING_DVD, 720, 480);
		m_videoResSpecList[W448P] = new CMXGVIDEORESSPECINFO(W448P, STRING_W448P, 768, 448);
		m_videoResSpecList[SVGA] = new CMXGVIDEORESSPECINFO(SVGA, STRING_SVGA, 800, 600);
		m_videoResSpecList[W576P] = new CMXGVIDEORESSPECINFO(W576P, STRING_W576P, 1024, 576);
		m_videoResSpecList[XGA] = new CMXGVIDEORESSPECINFO(XGA, STRING_XGA, 1024, 768);
		m_videoResSpecList[HD] = new CMXGVIDEORESSPECINFO(HD, STRING_HD, 1280, 720);
		m_videoResSpecList[WXGA] = new CMXGVIDEORESSPECINFO(WXGA, STRING_WXGA, 1280, 768);
		m_videoResSpecList[FULL_HD] = new CMXGVIDEORESSPECINFO(FULL_HD, STRING_FULL_HD, 1920, 1080);
	}
	
	//------------------------------------------------------------------------
	// ◈ Public Methods ◈
	//------------------------------------------------------------------------
	public static final int ToType(String nValue) {
		// UNKNOWN is passed as the fallback for a name the converter cannot map to a registered
		// code.
		return(m_converter.ToInteger(nValue, UNKNOWN));
	}
	
	public static final String ToStringType(int nValue) {
		// The fallback is the literal text UNKNOWN, since the code UNKNOWN itself was never
		// registered.
		return(m_converter.ToString(nValue, "UNKNOWN"));
	}
	
	public static final int GetVideoWidth(int nVideoRes) {
		// Codes below 0 or from NUM up yield 0 instead of an index error. For example, HD (18)
		// passes and reads 1280, while UNKNOWN (-1) and 21 both give 0.
		if( nVideoRes <= UNKNOWN || nVideoRes >= NUM ) return(0);
		
		return(m_videoResSpecList[nVideoRes].nWidth);
	}

	public static final int GetVideoHeight(int nVideoRes) {
		// Same range check as GetVideoWidth; for example, FULL_HD (20) gives 1080.
		if( nVideoRes <= UNKNOWN || nVideoRes >= NUM ) return(0);
		
		return(m_videoResSpecList[nVideoRes].nHeight);
	}
}
