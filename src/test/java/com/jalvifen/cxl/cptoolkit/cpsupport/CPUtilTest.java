/*
 * Checks CPUtil's text converters by round-tripping the toString output of the point, rect, size,
 * colour, word, dword and date-time types. It also feeds them malformed text, which they refuse.
 * Further checks cover Format precision, address and token splitting, byte range copies,
 * WaitForMultipleObjects on CPEvents with and without a timeout, and RC4.Encode against the JCE
 * ARCFOUR cipher.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The converters that read back what the message classes write, and the wait that drives the thread loops. */
public class CPUtilTest {

	@Test
	public void convertersReadWhatTheTypesWrite() {
		CPPointArray points = new CPPointArray();
		points.Add(new CPPoint(1, -2));
		points.Add(new CPPoint(30, 40));
		assertEquals("1,-2,30,40", CPUtil.ToPointArray(points.toString()).toString());
		assertEquals("3,-4", CPUtil.ToPoint(new CPPoint(3, -4).toString()).toString());

		CPRectArray rects = new CPRectArray();
		rects.Add(new CPRect(0, 0, 10, 10));
		rects.Add(new CPRect(5, 5, 8, 9));
		assertEquals("0,0,10,10,5,5,8,9", CPUtil.ToRectArray(rects.toString()).toString());
		assertEquals("7,9", CPUtil.ToSize(new CPSize(7, 9).toString()).toString());

		CPColorArray colors = new CPColorArray();
		colors.Add(new CPColor(255, 0, 0));
		colors.Add(new CPColor(1, 2, 3, 4));
		CPColorArray colorsRead = CPUtil.ToColorArray(colors.toString());
		// The three-argument colour gets alpha 255 in the top byte. In (1,2,3,4) the fourth value
		// is the alpha, so ToARGB yields 0x04010203.
		assertEquals(0xffff0000, colorsRead.GetAt(0).ToARGB());
		assertEquals(0x04010203, colorsRead.GetAt(1).ToARGB());
		// For (0, 162, 232): 162 is 0xa2 and 232 is 0xe8, with alpha 0xff, giving 0xff00a2e8.
		assertEquals(0xff00a2e8, CPUtil.ToColor(new CPColor(0, 162, 232).toString()).ToARGB());

		CPWordArray words = new CPWordArray();
		words.Add((short) -1);
		words.Add((short) 5);
		// The short -1 is written unsigned as 65535 and read back as -1 once cast to short.
		assertEquals("65535,5", CPUtil.ToWordArrayString(words));
		assertEquals(-1, (short) CPUtil.ToWordArray(CPUtil.ToWordArrayString(words)).GetAt(0));
		CPDWordArray dwords = new CPDWordArray();
		dwords.Add(-1);
		assertEquals(-1, (int) CPUtil.ToDWordArray(CPUtil.ToDWordArrayString(dwords)).GetAt(0));
		// A trailing comma adds no empty element, so "1,2,3," gives three entries.
		assertEquals(3, CPUtil.ToDWordArray("1,2,3,").GetSize());

		CPDateTime dateTime = new CPDateTime("20240102030405");
		dateTime.wMilliseconds = 6;
		// The comma form lists year, month, day, hour, minute, second and milliseconds. The
		// compact 14-digit form is also read back unchanged.
		assertEquals("2024,1,2,3,4,5,6", CPUtil.ToDateTime(dateTime.toString()).toString());
		assertEquals("20240102030405", CPUtil.ToDateTime("20240102030405").GetDateTimeToString());
	}

	@Test
	public void formatPrecisionCutsStringsAndPadsIntegerDigits() {
		// Precision works as in C printf. %.2s cuts "abcd" to "ab", %.3d pads -7 to -007 without
		// counting the sign, %.4x turns 255 into 00ff, and %.2f gives 3.10. Java's Formatter
		// throws on precision with %d, so Format cannot be a plain String.format pass-through.
		assertEquals("ab|-007|00ff|3.10", CPUtil.Format("%.2s|%.3d|%.4x|%.2f", "abcd", -7, 255, 3.1));
	}

	@Test
	public void convertersRefuseTextTheyCannotRead() {
		// A wrong number of values gives null rather than a partly filled object.
		assertNull(CPUtil.ToPoint("1,2,3"));
		assertNull(CPUtil.ToPoint(""));
		assertNull(CPUtil.ToRectArray("1,2,3,4,5"));
		assertNull(CPUtil.ToColor("red"));
		assertNull(CPUtil.ToColor("1,2,3"));
		// An empty colour list gives an empty array, not null, unlike a single colour.
		assertEquals(0, CPUtil.ToColorArray("").GetSize());
		assertNull(CPUtil.ToWordArray("1,x"));
		assertNull(CPUtil.ToDateTime("2024,1,2"));
		assertNull(CPUtil.ToDateTime("2024"));
	}

	@Test
	public void addressesAndRangesAreSplitOrRefused() {
		CPAddressInfo address = CPUtil.TokenizeAddress("conference.example:6000");
		assertEquals("conference.example", address.strIPAddr);
		assertEquals(6000, address.nPort);
		// With no port, nPort is 0; a port that is not numeric makes the whole address null.
		assertEquals(0, CPUtil.TokenizeAddress("10.0.0.1").nPort);
		assertNull(CPUtil.TokenizeAddress("host:port"));
		assertNull(CPUtil.TokenizeAddress(""));

		// Empty tokens are dropped, both between separators and after the last one.
		assertArrayEquals(new String[] { "A", "B" }, CPUtil.TokenizeToArray("A,,B,", ","));

		byte[] data = { 1, 2, 3 };
		assertArrayEquals(new byte[] { 2, 3 }, CPUtil.copy(data, 1, 2));
		// A range that runs past the end gives null, unless the last argument is true, which clips
		// it. From index 2 of three bytes only one is left. A null source with clipping gives an
		// empty array.
		assertNull(CPUtil.copy(data, 2, 5));
		assertArrayEquals(new byte[] { 3 }, CPUtil.copy(data, 2, 5, true));
		assertEquals(0, CPUtil.copy(null, 0, 4, true).length);
	}

	@Test
	public void waitReturnsTheSignalledEventOrTimesOut() throws Exception {
		final CPEvent stop = new CPEvent();
		final CPEvent work = new CPEvent();
		CPSyncObject[] events = { stop, work };

		// With nothing set the wait returns -1 on timeout; otherwise it returns the array index of
		// the signalled event.
		assertEquals(-1, CPUtil.WaitForMultipleObjects(2, events, false, 50));

		work.SetEvent();
		assertEquals(1, CPUtil.WaitForMultipleObjects(2, events, false, 1000));
		// The wait that returned 1 left work unset, so the next timed wait finds nothing.
		assertEquals(-1, CPUtil.WaitForMultipleObjects(2, events, false, 50));

		new Thread(new Runnable() {
			public void run() {
				CPUtil.Sleep(50);
				stop.SetEvent();
			}
		}).start();
		// The overload without a timeout blocks until stop is set 50 ms later on another thread.
		assertEquals(0, CPUtil.WaitForMultipleObjects(2, events, false));
	}

	@Test
	public void rc4WithANonAsciiSiteCodeGivesTheStandardKeystream() throws Exception {
		// Each of these characters takes several UTF-8 bytes, so the key has more bytes than
		// characters and must be used as bytes.
		byte[] key = "사이트코드".getBytes(StandardCharsets.UTF_8);
		byte[] plain = "<startup/>".getBytes(StandardCharsets.UTF_8);
		Cipher arcfour = Cipher.getInstance("ARCFOUR");
		arcfour.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
		// The JCE ARCFOUR cipher serves as the reference keystream.
		assertArrayEquals(arcfour.doFinal(plain), RC4.Encode(plain, key));
	}
}
