package com.jalvifen.cxl.cptoolkit.cpsupport;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Static helpers of the toolkit. The To* converters read the text the toString() of the matching
 * type writes (comma-separated numbers) and return null for text they cannot read.
 */
public class CPUtil
{
	public static final int INT_MAX = Integer.MAX_VALUE;

	/**
	 * One generator is shared by all callers. java.util.Random is thread safe.
	 */
	protected static final Random m_random = new Random();

	/**
	 * The application context, for the files folder. CXLAppManager.Initialize hands it on.
	 */
	protected static Context m_context = null;

	public static void SetContext(Context context) {
		m_context = context;
	}

	// Text

	public static String Format(String strFormat, Object... args) {
		return new CPFormat(strFormat).Format(args);
	}

	public static String TrimBoth(String str) {
		return str.trim();
	}

	/**
	 * Splits at the delimiter and leaves out empty tokens, so "a,,b," gives "a" and "b".
	 */
	public static String[] TokenizeToArray(String str, String strDelimiter) {
		ArrayList<String> arrToken = new ArrayList<String>();
		int nStart = 0;
		// After the last token, nStart lands past the end by the delimiter's length, which ends
		// the loop.
		while (nStart <= str.length()) {
			int nEnd = str.indexOf(strDelimiter, nStart);
			if (nEnd < 0)
				nEnd = str.length();
			if (nEnd > nStart)
				arrToken.add(str.substring(nStart, nEnd));
			nStart = nEnd + strDelimiter.length();
		}
		return arrToken.toArray(new String[0]);
	}

	public static String[] TokenizeToArray(String str, char chDelimiter) {
		return TokenizeToArray(str, String.valueOf(chDelimiter));
	}

	/**
	 * Splits "host[:port]". Port 0 means none was given; null for an empty host or a port that is
	 * not a number.
	 */
	public static CPAddressInfo TokenizeAddress(String strAddress) {
		if (strAddress == null)
			return null;

		CPAddressInfo info = new CPAddressInfo();
		// The port follows the last colon. For example, "host:8080" gives "host" and 8080.
		int nColon = strAddress.lastIndexOf(':');
		info.strIPAddr = (nColon < 0) ? strAddress.trim() : strAddress.substring(0, nColon).trim();
		if (info.strIPAddr.isEmpty())
			return null;
		if (nColon >= 0) {
			try {
				info.nPort = Integer.parseInt(strAddress.substring(nColon + 1).trim());
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return info;
	}

	/**
	 * Escapes the five XML special characters; null gives "".
	 */
	public static String EncodeXMLText(String str) {
		if (str == null)
			return "";

		StringBuilder sb = new StringBuilder(str.length());
		// Each character is replaced at most once, so the & of an entity written here is never
		// escaped again.
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			switch (ch) {
			case '&':	sb.append("&amp;");		break;
			case '<':	sb.append("&lt;");		break;
			case '>':	sb.append("&gt;");		break;
			case '"':	sb.append("&quot;");	break;
			case '\'':	sb.append("&apos;");	break;
			default:	sb.append(ch);			break;
			}
		}
		return sb.toString();
	}

	public static byte[] getBytesWithNull(String str) {
		// US-ASCII gives one byte per char, and characters it cannot map become '?'. Padding to
		// length + 1 leaves one zero byte as the terminator.
		return Arrays.copyOf(str.getBytes(StandardCharsets.US_ASCII), str.length() + 1);
	}

	public static byte[] getUTF8BytesWithNull(String str) {
		byte[] data = str.getBytes(StandardCharsets.UTF_8);
		// UTF-8 can take more bytes than str.length(), so the byte count is padded. copyOf fills
		// the added byte with 0.
		return Arrays.copyOf(data, data.length + 1);
	}

	public static byte[] fromHexString(String strHex) {
		// Two digits make one byte, and an odd last digit is dropped, so "abc" gives the single
		// byte 0xab. Values above 0x7f become negative through the cast. A non-hex digit throws
		// NumberFormatException.
		byte[] data = new byte[strHex.length() / 2];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) Integer.parseInt(strHex.substring(i * 2, i * 2 + 2), 16);
		return data;
	}

	/**
	 * Joins a base URL and a file name with one '/'.
	 */
	public static String makeURL(String strBaseURL, String strFile) {
		if (strFile == null || strFile.isEmpty())
			return strBaseURL;
		// This avoids "//" when the base already ends in a slash. A leading '/' on strFile is
		// kept.
		if (strBaseURL.endsWith("/"))
			return strBaseURL + strFile;
		return strBaseURL + "/" + strFile;
	}

	// Converters

	/**
	 * Parses the comma-separated numbers; null when one is not a number or the count is not a
	 * multiple of nGroup.
	 */
	protected static long[] ToNumbers(String str, int nGroup) {
		String[] arrToken = TokenizeToArray(str, ',');
		// The count is checked before parsing, so three numbers for a point list fail. An empty
		// string gives zero tokens, which passes and yields an empty array.
		if (arrToken.length % nGroup != 0)
			return null;

		long[] arrNumber = new long[arrToken.length];
		try {
			for (int i = 0; i < arrToken.length; i++)
				arrNumber[i] = Long.parseLong(arrToken[i].trim());
		} catch (NumberFormatException e) {
			return null;
		}
		return arrNumber;
	}

	/**
	 * WORD values are written unsigned and read either way, so "65535" and "-1" both give -1.
	 */
	public static CPWordArray ToWordArray(String str) {
		long[] n = ToNumbers(str, 1);
		if (n == null)
			return null;
		CPWordArray arr = new CPWordArray();
		for (long l : n)
			arr.Add((short) l);
		return arr;
	}

	public static String ToWordArrayString(CPWordArray arr) {
		CPString strResult = new CPString();
		for (int i = 0; i < arr.GetSize(); i++)
			strResult.AddFormat((i == 0) ? "%d" : ",%d", arr.GetAt(i) & 0xffff);
		return strResult.toString();
	}

	/**
	 * DWORD values are written unsigned and read either way, so "4294967295" and "-1" both give -1.
	 */
	public static CPDWordArray ToDWordArray(String str) {
		long[] n = ToNumbers(str, 1);
		if (n == null)
			return null;
		CPDWordArray arr = new CPDWordArray();
		for (long l : n)
			arr.Add((int) l);
		return arr;
	}

	public static String ToDWordArrayString(CPDWordArray arr) {
		CPString strResult = new CPString();
		for (int i = 0; i < arr.GetSize(); i++)
			strResult.AddFormat((i == 0) ? "%d" : ",%d", arr.GetAt(i) & 0xffffffffL);
		return strResult.toString();
	}

	public static CPPoint ToPoint(String str) {
		CPPointArray arr = ToPointArray(str);
		// Exactly one item is required, so "" or two points give null. ToSize, ToRect and ToColor
		// follow the same rule.
		return (arr == null || arr.GetSize() != 1) ? null : arr.GetAt(0);
	}

	public static CPPointArray ToPointArray(String str) {
		long[] n = ToNumbers(str, 2);
		if (n == null)
			return null;
		CPPointArray arr = new CPPointArray();
		for (int i = 0; i < n.length; i += 2)
			arr.Add(new CPPoint((int) n[i], (int) n[i + 1]));
		return arr;
	}

	public static CPSize ToSize(String str) {
		CPSizeArray arr = ToSizeArray(str);
		return (arr == null || arr.GetSize() != 1) ? null : arr.GetAt(0);
	}

	public static CPSizeArray ToSizeArray(String str) {
		long[] n = ToNumbers(str, 2);
		if (n == null)
			return null;
		CPSizeArray arr = new CPSizeArray();
		for (int i = 0; i < n.length; i += 2)
			arr.Add(new CPSize((int) n[i], (int) n[i + 1]));
		return arr;
	}

	public static CPRect ToRect(String str) {
		CPRectArray arr = ToRectArray(str);
		return (arr == null || arr.GetSize() != 1) ? null : arr.GetAt(0);
	}

	public static CPRectArray ToRectArray(String str) {
		long[] n = ToNumbers(str, 4);
		if (n == null)
			return null;
		CPRectArray arr = new CPRectArray();
		for (int i = 0; i < n.length; i += 4)
			arr.Add(new CPRect((int) n[i], (int) n[i + 1], (int) n[i + 2], (int) n[i + 3]));
		return arr;
	}

	public static CPColor ToColor(String str) {
		CPColorArray arr = ToColorArray(str);
		return (arr == null || arr.GetSize() != 1) ? null : arr.GetAt(0);
	}

	public static CPColorArray ToColorArray(String str) {
		long[] n = ToNumbers(str, 4);
		if (n == null)
			return null;
		CPColorArray arr = new CPColorArray();
		for (int i = 0; i < n.length; i += 4)
			arr.Add(new CPColor((int) n[i], (int) n[i + 1], (int) n[i + 2], (int) n[i + 3]));
		return arr;
	}

	/**
	 * Reads the seven fields CPDateTime.toString() writes, or the fourteen digits its string
	 * constructor takes.
	 */
	public static CPDateTime ToDateTime(String str) {
		try {
			// Text without a comma goes to the string constructor. Anything it throws gives null,
			// and so does a null str, through the NullPointerException.
			if (str.indexOf(',') < 0)
				return new CPDateTime(str);
		} catch (RuntimeException e) {
			return null;
		}

		long[] n = ToNumbers(str, 7);
		// Exactly seven fields are required. A multiple such as fourteen passes ToNumbers and is
		// refused here.
		if (n == null || n.length != 7)
			return null;
		CPDateTime dateTime = new CPDateTime();
		// Fields are narrowed to short without range checks, so values past the short range wrap.
		dateTime.wYear = (short) n[0];
		dateTime.wMonth = (short) n[1];
		dateTime.wDay = (short) n[2];
		dateTime.wHour = (short) n[3];
		dateTime.wMinute = (short) n[4];
		dateTime.wSecond = (short) n[5];
		dateTime.wMilliseconds = (short) n[6];
		return dateTime;
	}

	// Numbers

	public static int LODWORD(long l) {
		// This keeps the low 32 bits, signed.
		return (int) l;
	}

	public static int HIDWORD(long l) {
		// (int) keeps bits 32 to 63. For example, 0x100000002L gives HIDWORD 1 and LODWORD 2.
		return (int) (l >>> 32);
	}

	public static int ShortToDWORD(short s) {
		// For example, (short) -1 gives 65535.
		return s & 0xffff;
	}

	public static int toUnsigned(byte bt) {
		return bt & 0xff;
	}

	/**
	 * Rounds up to a multiple of nAlign.
	 */
	public static int Align(int nValue, int nAlign) {
		// This assumes nValue >= 0 and nAlign > 0. For example, Align(10, 8) = 16 and Align(16, 8)
		// = 16.
		return ((nValue + nAlign - 1) / nAlign) * nAlign;
	}

	public static boolean IsSignOpposite(float f1, float f2) {
		// Zero has no sign, so any pair with a zero gives false.
		return (f1 < 0 && f2 > 0) || (f1 > 0 && f2 < 0);
	}

	/**
	 * Moves fFrom the fraction fRate of the way to fTo.
	 */
	public static float Lerp(float fFrom, float fTo, float fRate) {
		// fRate 0 gives fFrom and 1 gives fTo. Rates outside 0 to 1 extrapolate, so Lerp(0, 10,
		// 1.5f) = 15.
		return fFrom + (fTo - fFrom) * fRate;
	}

	/**
	 * A random unsigned 32-bit value.
	 */
	public static long nextRandomInt() {
		// The mask reads the int as unsigned, giving a result in 0..4294967295.
		return m_random.nextInt() & 0xffffffffL;
	}

	public static short nextRandomShort() {
		return (short) m_random.nextInt();
	}

	/**
	 * Fits rcSrc into rcTarget by the CP_SCALING_MODE, multiplied by fScale, at the target's
	 * centre or top left, then clips it to rcClip when one is given.
	 */
	public static void ScalingRect(CPRect rcSrc, CPRect rcTarget, CPRect rcClip, CPRect rcResult, double fScale, int nScalingMode, boolean bCenter) {
		double fSrcWidth = rcSrc.Width();
		double fSrcHeight = rcSrc.Height();
		double fWidth = rcTarget.Width();
		double fHeight = rcTarget.Height();

		// Modes 1 and 2 replace the source with a 4:3 or 16:9 shape and then fit it the way mode 5
		// does.
		if (nScalingMode == 1 || nScalingMode == 2) {
			fSrcWidth = (nScalingMode == 1) ? 4 : 16;
			fSrcHeight = (nScalingMode == 1) ? 3 : 9;
			nScalingMode = 5;
		}

		// Mode 4 keeps the target's own size and ignores fScale. Any mode other than 4, 5 and 6
		// keeps the source size times fScale.
		if (nScalingMode != 4) {
			double fRatio = 1.0;
			// Mode 5 takes the smaller ratio, so the whole source fits. Mode 6 takes the larger,
			// so the target is covered and the result may overflow it. For 1920x1080 into 800x800,
			// mode 5 gives 800x450 and mode 6 gives about 1422x800.
			if (nScalingMode == 5)
				fRatio = Math.min(fWidth / fSrcWidth, fHeight / fSrcHeight);
			else if (nScalingMode == 6)
				fRatio = Math.max(fWidth / fSrcWidth, fHeight / fSrcHeight);
			fWidth = fSrcWidth * fRatio * fScale;
			fHeight = fSrcHeight * fRatio * fScale;
		}

		int nLeft = rcTarget.left;
		int nTop = rcTarget.top;
		if (bCenter) {
			// A result larger than the target gets a negative offset, so the overflow is split
			// evenly on both sides.
			nLeft += (int) ((rcTarget.Width() - fWidth) / 2);
			nTop += (int) ((rcTarget.Height() - fHeight) / 2);
		}
		// Sizes are truncated to int, so 1422.2 becomes 1422.
		rcResult.SetRect(nLeft, nTop, nLeft + (int) fWidth, nTop + (int) fHeight);

		// Clipping intersects the two rectangles. Without overlap, the result has right < left or
		// bottom < top.
		if (rcClip != null)
			rcResult.SetRect(Math.max(rcResult.left, rcClip.left), Math.max(rcResult.top, rcClip.top), Math.min(rcResult.right, rcClip.right), Math.min(rcResult.bottom, rcClip.bottom));
	}

	// Arrays

	public static int GetSafeLength(byte[] data) {
		return (data == null) ? 0 : data.length;
	}

	public static byte[] copy(byte[] data) {
		// clone gives a new array, so changes to the copy do not reach data.
		return (data == null) ? null : data.clone();
	}

	public static byte[] copy(byte[] data, int nOffset, int nLength) {
		return copy(data, nOffset, nLength, false);
	}

	/**
	 * Copies a range. Out of the array's bounds it gives null, or with bSafe the part of the
	 * range that lies inside (empty for no data).
	 */
	public static byte[] copy(byte[] data, int nOffset, int nLength, boolean bSafe) {
		int nSize = GetSafeLength(data);
		// In safe mode the range is clamped to the array. For example, with 10 bytes, offset 8 and
		// length 5 give bytes 8 and 9, and a negative offset starts at 0.
		if (nOffset < 0 || nLength < 0 || nOffset + nLength > nSize || data == null) {
			if (!bSafe)
				return null;
			nOffset = Math.max(0, Math.min(nOffset, nSize));
			nLength = Math.max(0, Math.min(nLength, nSize - nOffset));
			if (data == null)
				return new byte[0];
		}
		return Arrays.copyOfRange(data, nOffset, nOffset + nLength);
	}

	public static CPPointArray copy(CPPointArray arrSrc) {
		CPPointArray arr = new CPPointArray();
		for (int i = 0; i < arrSrc.GetSize(); i++)
			arr.Add(new CPPoint(arrSrc.GetAt(i)));
		return arr;
	}

	public static void arraycopy(Object src, int nSrcPos, Object dest, int nDestPos, int nLength) {
		// Nothing is called for a zero or negative length, so a null or mismatched array passes
		// when there is nothing to copy.
		if (nLength > 0)
			System.arraycopy(src, nSrcPos, dest, nDestPos, nLength);
	}

	public static void clear(byte[] data) {
		if (data != null)
			Arrays.fill(data, (byte) 0);
	}

	/**
	 * Index of the first bt in data[nOffset .. nOffset + nLength), or -1.
	 */
	public static int find(byte[] data, int nOffset, byte bt, int nLength) {
		// The end is clamped to the array length, so an nLength past the end searches up to the
		// end.
		int nEnd = Math.min(nOffset + nLength, data.length);
		for (int i = nOffset; i < nEnd; i++) {
			if (data[i] == bt)
				return i;
		}
		return -1;
	}

	// Threads

	public static long GetCurrentThreadId() {
		return Thread.currentThread().getId();
	}

	/**
	 * False when the sleep was interrupted, which tells a thread loop to end.
	 */
	public static boolean Sleep(long lMilliseconds) {
		try {
			Thread.sleep(lMilliseconds);
			return true;
		} catch (InterruptedException e) {
			// sleep clears the interrupt flag, so it is set again for callers further up.
			Thread.currentThread().interrupt();
			return false;
		}
	}

	public static int WaitForMultipleObjects(int nCount, CPSyncObject[] objects, boolean bWaitAll) throws InterruptedException {
		return WaitForMultipleObjects(nCount, objects, bWaitAll, -1);
	}

	/**
	 * Index of the object that was signalled (the first, with bWaitAll), or -1 on timeout. A
	 * negative timeout waits without a limit.
	 */
	public static int WaitForMultipleObjects(int nCount, CPSyncObject[] objects, boolean bWaitAll, int nMilliseconds) throws InterruptedException {
		return new CPMultiLock(nCount, objects, false).ExLock(nMilliseconds, bWaitAll);
	}

	// Files

	public static String GetFilesPath(String strFileName) {
		// SetContext must run before the first call, since m_context starts as null.
		return new File(m_context.getFilesDir(), strFileName).getAbsolutePath();
	}

	/**
	 * The text after the last '.', or "" when there is none.
	 */
	public static String GetFileExtension(String strFileName) {
		int nDot = strFileName.lastIndexOf('.');
		// Only the last dot counts, so "a.tar.gz" gives "gz".
		return (nDot < 0) ? "" : strFileName.substring(nDot + 1);
	}

	public static boolean DeleteFile(String strFilePath) {
		return new File(strFilePath).delete();
	}

	/**
	 * The file's bytes, or null when it cannot be read.
	 */
	public static byte[] LoadFile(String strFilePath) {
		try {
			// The whole file is read into memory at once.
			return Files.readAllBytes(new File(strFilePath).toPath());
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Copies what the descriptor reads into the file.
	 */
	public static void SaveFile(String strFilePath, FileDescriptor fd) throws IOException {
		// try-with-resources closes both streams, and closing the input stream also closes fd.
		try (InputStream in = new FileInputStream(fd); OutputStream out = new FileOutputStream(strFilePath)) {
			byte[] buffer = new byte[8 * 1024];
			int nRead;
			// The loop runs until read gives -1 at the end of the stream.
			while ((nRead = in.read(buffer)) > 0)
				out.write(buffer, 0, nRead);
		}
	}

	// Bitmaps

	/**
	 * The bitmap scaled to nWidth x nHeight as ARGB pixels, or null without a bitmap.
	 */
	public static int[] GetBitmapRGB32Data(Bitmap bitmap, int nWidth, int nHeight) {
		if (bitmap == null)
			return null;

		// createScaledBitmap can return the same bitmap when the size already matches, so only a
		// new copy is recycled below.
		Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, nWidth, nHeight, true);
		// A stride of nWidth packs the rows with no gaps.
		int[] pixels = new int[nWidth * nHeight];
		bitmapScaled.getPixels(pixels, 0, nWidth, 0, 0, nWidth, nHeight);
		if (bitmapScaled != bitmap)
			bitmapScaled.recycle();
		return pixels;
	}

	public static void FreeBitmap(Bitmap bitmap) {
		// The isRecycled check keeps a bitmap from being recycled twice. A null bitmap is allowed.
		if (bitmap != null && !bitmap.isRecycled())
			bitmap.recycle();
	}
}
