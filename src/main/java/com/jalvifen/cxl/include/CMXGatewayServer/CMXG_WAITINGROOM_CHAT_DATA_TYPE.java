/*
 * Lists integer codes for the kinds of content a waiting-room chat message can carry, grouped by
 * range: -1 for text, small values for images, the 100s for documents, the 200s for video and 300
 * for a plain file.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_WAITINGROOM_CHAT_DATA_TYPE {
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_TEXT = -1;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_IMAGE_BMP = 0;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_IMAGE_JPG = 1;
	/**
	 * Image codes jump from 1 to 12, so the values between them belong to no type here.
	 */
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_IMAGE_PNG = 12;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_IMAGE_GIF = 13;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_DOC_TXT = 100;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_DOC_WORD = 101;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_DOC_EXCEL = 102;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_DOC_PPT = 103;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_DOC_PDF = 104;	
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_DOC_HWP = 105;	
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_VIDEO_AVI = 200;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_VIDEO_WMV = 202;
	/**
	 * MP4 is 201 and WMV is 202, even though WMV is declared first.
	 */
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_VIDEO_MP4 = 201;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_VIDEO_MKV = 203;
	public static final int CMXG_WAITINGROOM_CHAT_DATA_TYPE_FILE = 300;

	//------------------------------------------------------------------------
	// ◈ Member Variables ◈
	//------------------------------------------------------------------------
	public static final CPTypeIntegerAndString m_converter;

	//------------------------------------------------------------------------
	// ◈ Constructors ◈
	//------------------------------------------------------------------------
	static {
		// The converter is created, but this class registers no code and name pairs with it.
		m_converter = new CPTypeIntegerAndString();
	}
}
