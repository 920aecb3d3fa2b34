/*
 * Static helpers that turn gateway protocol strings into integer codes and back, rescale video
 * layout cells, build and split random key blobs, and cap a bitrate by frame size. The lookup
 * tables are filled once in the static initializer. Each To/Get pair then reads the same map in
 * one of two directions: forward with LookupInt and a fallback value, or backward with
 * LookupKeyInt. Rights are packed as one bit per CMXG_RIGHT_BIT type, and the Has*Right checks
 * each test a single bit of that mask. Each Generate*Key method joins key bytes and trailing bytes
 * in the order its Split*Key counterpart reads them back.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_RIGHT_BIT;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_VIDEO_RES;

public class CMXGUTIL
{
	/**
	 * Maps message type names to CMXG_MESSAGE codes; GetMsgType and GetMsgTypeString read it in
	 * opposite directions.
	 */
	protected static CPMap<String, Integer>	m_mapEntryMessage = new CPMap<String, Integer>();
	/**
	 * Result names keyed to numeric codes. The codes are not contiguous (for example 12, 34, 41
	 * and 74 are absent), so a code cannot be treated as an index.
	 */
	protected static CPMap<String, Integer> m_mapEntryResult = new CPMap<String, Integer>();
	protected static	CPMap<String, Integer>	m_mapEntryAudioCodec = new CPMap<String, Integer>();
	protected static	CPMap<String, Integer>	m_mapEntryAudioSampling = new CPMap<String, Integer>();
	protected static	CPMap<String, Integer>	m_mapEntryAudioBitRate = new CPMap<String, Integer>();
	protected static	CPMap<String, Integer>	m_mapEntryAttendType = new CPMap<String, Integer>();

	/**
	 * Runs once, at class initialization, before any lookup can run; all tables are complete
	 * before the first caller reads them.
	 */
	static
	{
		m_mapEntryMessage.SetAt("Request", CMXG_MESSAGE.REQUEST);
		m_mapEntryMessage.SetAt("Response", CMXG_MESSAGE.RESPONSE);
		m_mapEntryMessage.SetAt("Invoke", CMXG_MESSAGE.INVOKE);
		m_mapEntryMessage.SetAt("Event", CMXG_MESSAGE.EVENT);

		m_mapEntryResult.SetAt("UNKNOWN", -1);
		m_mapEntryResult.SetAt("SUCCESS", 0);
		m_mapEntryResult.SetAt("ERROR", 1);
		m_mapEntryResult.SetAt("INTERNAL_ERROR", 2);
		m_mapEntryResult.SetAt("UNKNOWN_ERROR", 3);
		m_mapEntryResult.SetAt("TIMEOUT", 4);
		m_mapEntryResult.SetAt("STOPPED", 5);
		m_mapEntryResult.SetAt("CANCELED", 6);
		m_mapEntryResult.SetAt("IGNORED", 7);
		m_mapEntryResult.SetAt("UPDATED", 9);
		m_mapEntryResult.SetAt("NOT_UPDATED", 10);
		m_mapEntryResult.SetAt("VERSION_NOT_MATCHED", 11);
		m_mapEntryResult.SetAt("NOT_CONNECTED", 13);
		m_mapEntryResult.SetAt("NOT_LOGINED", 14);
		m_mapEntryResult.SetAt("NOT_SUPPORT", 15);
		m_mapEntryResult.SetAt("ALREADY_EXISTS", 16);
		m_mapEntryResult.SetAt("INVOKE_FAILED", 17);
		m_mapEntryResult.SetAt("CONNECT_FAILED", 18);
		m_mapEntryResult.SetAt("ACCESS_DENIED", 19);
		m_mapEntryResult.SetAt("INVALID_MESSAGE", 20);
		m_mapEntryResult.SetAt("INVALID_PARAMETER", 21);
		m_mapEntryResult.SetAt("INVALID_DATA", 22);
		m_mapEntryResult.SetAt("BAD_COMMAND", 23);
		m_mapEntryResult.SetAt("RESOURCE_BUSY", 24);
		m_mapEntryResult.SetAt("SQLQUERY_ERROR", 25);
		m_mapEntryResult.SetAt("SQLQUERY_NOT_FOUND", 26);
		m_mapEntryResult.SetAt("VERSION_NOT_SUPPORT", 27);
		m_mapEntryResult.SetAt("UNAUTHORIZED_USER", 28);
		m_mapEntryResult.SetAt("ENCRYPTION_IS_REQUIRED", 29);
		m_mapEntryResult.SetAt("ENCRYPTION_FAILED", 30);
		m_mapEntryResult.SetAt("LICENSE_CONCURRENT_ROOM_EXCEEDED", 31);
		m_mapEntryResult.SetAt("LICENSE_CONCURRENT_DEVICE_EXCEEDED", 32);
		m_mapEntryResult.SetAt("LICENSE_CONCURRENT_USER_EXCEEDED", 33);
		m_mapEntryResult.SetAt("LICENSE_MAX_ACCOUNT_EXCEEDED", 35);
		m_mapEntryResult.SetAt("LICENSE_EXPIRED", 36);
		m_mapEntryResult.SetAt("LICENSE_NOT_ALLOWED", 37);
		m_mapEntryResult.SetAt("USER_NOT_FOUND", 38);
		m_mapEntryResult.SetAt("CALL_NOT_FOUND", 39);
		m_mapEntryResult.SetAt("FILE_NOT_FOUND", 40);
		m_mapEntryResult.SetAt("CALL_PROCEEDING", 42);
		m_mapEntryResult.SetAt("NOT_VIDEO_RELAY_AGENT", 43);
		m_mapEntryResult.SetAt("MAX_VIDEO_RELAY_SUBSCRIBER", 44);
		m_mapEntryResult.SetAt("CONF_USER_LIMIT", 45);
		m_mapEntryResult.SetAt("CONF_NOT_ACTIVED", 46);
		m_mapEntryResult.SetAt("CONF_ALREADY_JOINED", 47);
		m_mapEntryResult.SetAt("CONF_ALREADY_OTHER_CONF_JOINED", 48);
		m_mapEntryResult.SetAt("CONF_ALREADY_CONNECTING", 49);
		m_mapEntryResult.SetAt("CONF_NOT_JOINED", 50);
		m_mapEntryResult.SetAt("CONF_NOT_TARGET_USER", 51);
		m_mapEntryResult.SetAt("CONF_WAIT_AUTH", 52);
		m_mapEntryResult.SetAt("CONF_CLOSED_COMPLETELY", 53);
		m_mapEntryResult.SetAt("CONF_CREATE_NOT_ALLOWED", 54);
		m_mapEntryResult.SetAt("CONF_MODIFY_NOT_ALLOWED", 55);
		m_mapEntryResult.SetAt("CONF_JOIN_NOT_ALLOWED", 56);
		m_mapEntryResult.SetAt("CONF_DESTROY_NOT_ALLOWED", 57);
		m_mapEntryResult.SetAt("CONF_MODIFY_RESTRICTED_WHILE_OPENING", 58);
		m_mapEntryResult.SetAt("CONF_FILE_INVALID", 59);
		m_mapEntryResult.SetAt("CONF_FILE_BAD_COMMAND", 60);
		m_mapEntryResult.SetAt("CONF_FILE_TRANSFER_FAILED", 61);
		m_mapEntryResult.SetAt("CONF_FILE_SERVICE_NOT_OPENED", 62);
		m_mapEntryResult.SetAt("CONF_NAME_INVALID", 63);
		m_mapEntryResult.SetAt("CONF_NAME_DUPLICATED", 64);
		m_mapEntryResult.SetAt("CONF_UNSUPPORTED_SERVICE_MODE", 65);
		m_mapEntryResult.SetAt("CONF_OPTION_VERSION_NOT_SUPPORT", 66);
		m_mapEntryResult.SetAt("CONF_NOT_FOUND", 67);
		m_mapEntryResult.SetAt("CONF_USER_NOT_FOUND", 68);
		m_mapEntryResult.SetAt("CONF_FILE_NOT_FOUND", 69);
		m_mapEntryResult.SetAt("CONF_CONF_NOT_PREPARED", 70);
		m_mapEntryResult.SetAt("CONF_PHONE_NUMBER_INVALID", 71);
		m_mapEntryResult.SetAt("CONF_PHONE_NUMBER_NOT_ENDPOINT", 72);
		m_mapEntryResult.SetAt("CONF_DEVICE_CALL_FAILED", 73);
		m_mapEntryResult.SetAt("CONF_ALREADY_CLOSED", 75);
		m_mapEntryResult.SetAt("WAIT_FOR_RESULT_EVENT", 100);
		// Entered out of numeric order; insertion order does not affect lookups in either
		// direction.
		m_mapEntryResult.SetAt("REQUESTED", 8);
		m_mapEntryResult.SetAt("CONF_PASSWORD_REQUIRED", 76);
		m_mapEntryResult.SetAt("CONF_PASSWORD_MISMACHED", 77);
		m_mapEntryResult.SetAt("ENTER_WAITING_ROOM_REQUIRED", 78);
		m_mapEntryResult.SetAt("EMAIL_NOT_CERTIFIED", 81);

		m_mapEntryAudioCodec.SetAt("G.722.1 32KHz/24k", 1);
		m_mapEntryAudioCodec.SetAt("G.722.1 32KHz/32k", 2);
		m_mapEntryAudioCodec.SetAt("G.722.1 32KHz/48k", 3);
		m_mapEntryAudioCodec.SetAt("G.722.1 16KHz/24k", 4);
		m_mapEntryAudioCodec.SetAt("G.722.1 16KHz/32k", 5);
		m_mapEntryAudioCodec.SetAt("G.7231 5K3", 6);
		m_mapEntryAudioCodec.SetAt("G.7231 6K3", 7);
		m_mapEntryAudioCodec.SetAt("G.711u", 8);
		m_mapEntryAudioCodec.SetAt("G.711a", 9);
		m_mapEntryAudioCodec.SetAt("OPUS 48KHz", 10);
		m_mapEntryAudioCodec.SetAt("MPEG4 AAC 32Khz", 11);
		m_mapEntryAudioCodec.SetAt("MPEG4 AAC 48Khz", 12);
		
		m_mapEntryAudioSampling.SetAt("8KHz", 8000);
		m_mapEntryAudioSampling.SetAt("16KHz", 16000);
		m_mapEntryAudioSampling.SetAt("24KHz", 24000);
		m_mapEntryAudioSampling.SetAt("32KHz", 32000);
		m_mapEntryAudioSampling.SetAt("44_1KHz", 44100);
		m_mapEntryAudioSampling.SetAt("48KHz", 48000);
		
		m_mapEntryAudioBitRate.SetAt("default", 0);
		m_mapEntryAudioBitRate.SetAt("24Kbps", 24000);
		m_mapEntryAudioBitRate.SetAt("32Kbps", 32000);
		m_mapEntryAudioBitRate.SetAt("48Kbps", 48000);

		m_mapEntryAttendType.SetAt("USER", 0);
		m_mapEntryAttendType.SetAt("ADDRESS", 1);
	}

	/**
	 * Returns CMXG_MESSAGE.UNKNOWN for any name not among the four entered above.
	 */
	public static int GetMsgType(String strMsgType)
	{
		return m_mapEntryMessage.LookupInt(strMsgType, CMXG_MESSAGE.UNKNOWN);
	}

	public static String GetMsgTypeString(int nMsgType)
	{
		return m_mapEntryMessage.LookupKeyInt(nMsgType);
	}

	/**
	 * Spaces become underscores before lookup, so "ACCESS DENIED" and "ACCESS_DENIED" both give
	 * 19. Unknown names give -1, the same value as "UNKNOWN". A null argument throws
	 * NullPointerException from replace.
	 */
	public static int GetStringToResult(String strResult)
	{
		return m_mapEntryResult.LookupInt(strResult.replace(" ", "_"), -1);
	}

	public static String GetResultToString(int nResult)
	{
		return m_mapEntryResult.LookupKeyInt(nResult);
	}

	public static int ToAudioCodec(String strAudioCodec)
	{
		return m_mapEntryAudioCodec.LookupInt(strAudioCodec, -1);
	}

	public static String ToAudioCodec(int nAudioCodec)
	{
		return m_mapEntryAudioCodec.LookupKeyInt(nAudioCodec);
	}


	/**
	 * Unlike the other string lookups here, an unknown name falls back to 0 rather than -1.
	 */
	public static int ToAudioSampling(String strAudioSampling)
	{
		return m_mapEntryAudioSampling.LookupInt(strAudioSampling, 0);
	}
	public static String ToAudioSampling(int nAudioSampling)
	{
		return m_mapEntryAudioSampling.LookupKeyInt(nAudioSampling);
	}
	/**
	 * Unknown names give -1, which is distinct from "default", whose value is 0.
	 */
	public static int ToAudioBitRate(String strAudioBitRate)
	{
		return m_mapEntryAudioBitRate.LookupInt(strAudioBitRate, -1);
	}

	public static String ToAudioBitRate(int nAudioBitRate)
	{
		return m_mapEntryAudioBitRate.LookupKeyInt(nAudioBitRate);
	}

	public static int ToAttendType(String strAttendType)
	{
		return m_mapEntryAttendType.LookupInt(strAttendType, -1);
	}

	public static String ToAttendType(int nAttendType)
	{
		return m_mapEntryAttendType.LookupKeyInt(nAttendType);
	}

	/**
	 * Splits a comma-separated list and sets bit nType for each token CMXG_RIGHT_BIT recognizes;
	 * unrecognized tokens, which give -1, are skipped. For example, tokens of types 1 and 3 give 2
	 * | 8 = 10.
	 */
	public static int ToRight(String strRight)
	{
		String[]	strToken = CPUtil.TokenizeToArray(strRight, ",");
		int nRight = 0;

		for(int nPos=0; nPos<strToken.length; nPos++)
		{
			int nType = CMXG_RIGHT_BIT.ToType(strToken[nPos]);
			if (nType != -1) nRight |= (1 << nType);
		}

		return nRight;
	}

	/**
	 * Inverse of ToRight(String): names are joined with commas in ascending bit order, and 0 gives
	 * an empty string.
	 */
	public static String ToRight(int nRight)
	{
		String	strRight = "";

		// Only bits 0 to 7 are examined; any higher bits in nRight are silently dropped from the
		// text.
		for(int nPos=0; nPos<8; nPos++)
		{
			if ((nRight & (1 << nPos)) != 0)
			{
				String strType = CMXG_RIGHT_BIT.ToStringType(nPos);
				if (!CPString.IsEmpty(strRight)) strRight += ",";
				strRight += strType;
			}
		}

		return strRight;
	}

	/**
	 * Passes the layout's own resolution as the source size with no aspect fit, so every cell is
	 * stretched to fill nWidth by nHeight.
	 */
	public static void ChangeVideoLayoutRes(IXGRTPVideoHeader_VIDEOLAYOUT videoLayout, int nWidth, int nHeight)
	{
		CMXGUTIL.ChangeVideoLayoutRes(	videoLayout,
										CMXG_VIDEO_RES.GetVideoWidth(videoLayout.m_nVideoRes),
										CMXG_VIDEO_RES.GetVideoHeight(videoLayout.m_nVideoRes),
										nWidth,
										nHeight,
										false);
	}

	/**
	 * Scales every cell's draw and name rectangles in place from the layout's current resolution
	 * to the target area. m_nVideoRes is not changed, so a second call scales the already-scaled
	 * rectangles again.
	 */
	public static void ChangeVideoLayoutRes(IXGRTPVideoHeader_VIDEOLAYOUT videoLayout, int nSrcWidth, int nSrcHeight, int nWidth, int nHeight, boolean bAspectFit)
	{
		int								nSrcLayoutWidth = CMXG_VIDEO_RES.GetVideoWidth(videoLayout.m_nVideoRes);
		int								nSrcLayoutHeight = CMXG_VIDEO_RES.GetVideoHeight(videoLayout.m_nVideoRes);
		CPRect							rcDraw = new CPRect();

		if (bAspectFit)
		{
			// With aspect fit, CPUtil.ScalingRect computes rcDraw from the source and target
			// rectangles. rcDraw can then be smaller than the target and offset inside it.
			CPUtil.ScalingRect(new CPRect(0, 0, nSrcWidth, nSrcHeight), new CPRect(0, 0, nWidth, nHeight), null, rcDraw, 1.0, 5, true);
		}
		else
		{
			rcDraw.SetRect(0, 0, nWidth, nHeight);
		}

		// Factors are measured against the layout's own resolution, not nSrcWidth and nSrcHeight.
		// Example: layout 1280x720 and rcDraw 640x360 give 0.5 on each axis, so a cell
		// (100,50,300,250) becomes (50,25,150,125). The casts truncate toward zero.
		double											fScaleX = (double)rcDraw.Width() / (double)nSrcLayoutWidth;
		double											fScaleY = (double)rcDraw.Height() / (double)nSrcLayoutHeight;

		for(int nPos=0; nPos<videoLayout.m_arrVideoCell.GetSize(); nPos++)
		{
			IXGRTPVideoHeader_VIDEOCELL				videocell = videoLayout.m_arrVideoCell.GetAt(nPos);

			videocell.m_rcDraw.SetRect(	(int)(videocell.m_rcDraw.left * fScaleX),
										(int)(videocell.m_rcDraw.top * fScaleY),
										(int)(videocell.m_rcDraw.right * fScaleX),
										(int)(videocell.m_rcDraw.bottom * fScaleY));
			videocell.m_rcName.SetRect(	(int)(videocell.m_rcName.left * fScaleX),
										(int)(videocell.m_rcName.top * fScaleY),
										(int)(videocell.m_rcName.right * fScaleX),
										(int)(videocell.m_rcName.bottom * fScaleY));
			// Shifts cells by rcDraw's origin; this is zero without aspect fit, so only the fitted
			// case moves anything.
			videocell.m_rcDraw.OffsetRect(rcDraw.left, rcDraw.top);
			videocell.m_rcName.OffsetRect(rcDraw.left, rcDraw.top);
		}
	}

	/**
	 * Builds two values by hashing fresh GUIDs and decoding them from hex, then returns them
	 * joined with the key first and the IV second, the order SplitSignalKey expects.
	 */
	public static byte[] GenerateSignalKey()
	{
		String	strACrypt = (new CPString(CPString.CreateGUID())).GetHash(32);
		String	strIV = (new CPString(CPString.CreateGUID())).GetHash(32);
		byte[]	dataACrypt = CPUtil.fromHexString(strACrypt);
		byte[]	dataIV = CPUtil.fromHexString(strIV);
		CPPool	poolData = new CPPool();

		poolData.AddData(dataACrypt);
		poolData.AddData(dataIV);

		return poolData.GetBuffer();
	}

	public static boolean SplitSignalKey(byte[] dataSignalKey, CPPool poolDataKey, CPPool poolIV, int nKeyLenth)
	{
		// The blob must be exactly the key bytes plus 16 IV bytes. For example, nKeyLenth 128
		// requires 16 + 16 = 32 bytes, and 256 requires 48. Integer division truncates bit lengths
		// that are not multiples of 8.
		if (dataSignalKey.length != nKeyLenth/8 + 16) return false;
		
		CPPool	poolData = new CPPool(dataSignalKey);

		if (!poolData.GetData(poolDataKey, nKeyLenth/8, 2)) return false;
		if (!poolData.GetData(poolIV, 16, 2)) return false;

		return true;
	}

	/**
	 * Same scheme as GenerateSignalKey, but the second part uses a 24-length hash. The result is
	 * the key bytes followed by the counter bytes that SplitRTPKey reads back.
	 */
	public static byte[] GenerateRTPKey()
	{
		String	strACrypt = (new CPString(CPString.CreateGUID())).GetHash(32);
		String	strRTPCTR = (new CPString(CPString.CreateGUID())).GetHash(24);	
		byte[]	dataACrypt = CPUtil.fromHexString(strACrypt);
		byte[]	dataRTPCTR = CPUtil.fromHexString(strRTPCTR);
		CPPool	poolData = new CPPool();

		poolData.AddData(dataACrypt);
		poolData.AddData(dataRTPCTR);

		return poolData.GetBuffer();
	}

	/**
	 * The blob must be the key bytes plus a 12-byte counter. For example, nKeyLength 128 requires
	 * 16 + 12 = 28 bytes. Any other length returns false before either pool is touched.
	 */
	public static boolean SplitRTPKey(byte[] dataRTPKey, CPPool poolDataKey, CPPool poolCTR, int nKeyLength)
	{
		if (dataRTPKey.length != (nKeyLength / 8 + 12)) return false;

		CPPool	poolData = new CPPool(dataRTPKey);

		if (!poolData.GetData(poolDataKey, nKeyLength/8, 2)) return false;
		if (!poolData.GetData(poolCTR, 12, 2)) return false;

		return true;
	}
	
	/**
	 * Picks a cap from pixel-count tiers, with boundaries inclusive. Example: 640x480 is 307200
	 * pixels, giving the 800 tier; anything above 1470000 pixels gets 4000.
	 */
	public static int GetMaxBitrateByVideoRes(int nVideoWidth, int nVideoHeight, int nMaxBandwidth)
	{
		int nTotalPixel = nVideoWidth*nVideoHeight;
		double nMaxBitrate = 0;

		if(nTotalPixel <= 25344 )
		{
			nMaxBitrate = 200;
		}
		else if(nTotalPixel <= 101376)
		{
			nMaxBitrate = 500;
		}
		else if(nTotalPixel <= 307200)
		{
			nMaxBitrate = 800;
		}
		else if(nTotalPixel <= 405504)
		{
			nMaxBitrate = 1000;
		}
		else if(nTotalPixel <= 589824)
		{
			nMaxBitrate = 1500;
		}
		else if(nTotalPixel <= 921600)
		{
			nMaxBitrate = 2000;
		}
		else if(nTotalPixel <= 1470000)
		{
			nMaxBitrate = 3000;
		}
		else
		{
			nMaxBitrate = 4000;
		}

		// The bandwidth argument can only lower the tier value, never raise it.
		return Math.min((int)nMaxBitrate, nMaxBandwidth);
	}
	
	/**
	 * These checks test bits 1 (2), 2 (4), 3 (8) and 5 (0x20), the same bit positions
	 * ToRight(String) sets for types 1, 2, 3 and 5.
	 */
	public static boolean HasMasterRight(int nRightFlags)
	{
		return ((nRightFlags & 2) > 0);
	}
	public static boolean HasPresenterRight(int nRightFlags)
	{
		return ((nRightFlags & 4) > 0);
	}
	public static boolean HasRemoteControllerRight(int nRightFlags)
	{
		return ((nRightFlags & 0x20) > 0);
	}
	public static boolean HasSpeakerRight(int nRightFlags)
	{
		return ((nRightFlags & 8) > 0);
	}
	
	/**
	 * True only for -13, -12, -11 and -10.
	 */
	public static boolean IsGroupIndex(int nUserIndex)
	{
		return ( -10 >= nUserIndex && nUserIndex >= -13);
	}
}
