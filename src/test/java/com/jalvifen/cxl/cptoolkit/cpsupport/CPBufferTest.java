package com.jalvifen.cxl.cptoolkit.cpsupport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** The receive buffer as the gateway socket frames a stream with it: NUL-ended headers and counted bodies. */
public class CPBufferTest {

	@Test
	public void framesWaitUntilTheirBytesHaveArrived() {
		// Starts at 8 bytes; true lets it grow.
		CPBuffer buffer = new CPBuffer(8, true);
		byte[] header = "PG:0:5:7".getBytes(UTF_8);

		buffer.Write(header);
		// There is no NUL yet, so nothing is read and nothing is taken.
		assertNull(buffer.ReadUTF8String(true));
		assertEquals(header.length, buffer.GetSize());

		buffer.Write(new byte[] { 0, 'a', 'b' });
		// The NUL ends the string and is taken with it but not returned.
		assertEquals("PG:0:5:7", buffer.ReadUTF8String(true));
		// Read gives up to the count asked: two bytes are there, so two come back.
		assertArrayEquals("ab".getBytes(UTF_8), buffer.Read(5, true));
		// With nothing left, Read gives null.
		assertNull(buffer.Read(3, true));

		// a bare XML frame whose last character is split between two reads
		byte[] bare = "cde<A>한</A>\0".getBytes(UTF_8);
		// The frame is 14 bytes; the first 8 are "cde<A>" and 2 of the 3 bytes of 한, so decoding
		// has to wait for the NUL.
		int nSplit = bare.length - 6;
		buffer.Write(bare, 0, nSplit);
		assertArrayEquals("cde".getBytes(UTF_8), buffer.Read(3, true));
		assertNull(buffer.ReadUTF8String(true));
		buffer.Write(bare, nSplit, bare.length - nSplit);
		assertEquals("<A>한</A>", buffer.ReadUTF8String(true));
		// The NUL went with the string, so nothing is left.
		assertEquals(0, buffer.GetSize());
	}

	@Test
	public void writingABufferMovesItsBytesAndAFixedBufferTakesWhatFits() {
		// false keeps it at 4 bytes: it takes 4 of the 6 and Write returns the count taken.
		CPBuffer socketBuffer = new CPBuffer(4, false);
		assertEquals(4, socketBuffer.Write(new byte[] { 1, 2, 3, 4, 5, 6 }));
		assertEquals(0, socketBuffer.GetMaxSpace());

		CPBuffer fixed = new CPBuffer(3, false);
		// Writing one buffer into another moves the bytes: 3 leave socketBuffer and 1 stays.
		assertEquals(3, fixed.Write(socketBuffer));
		assertEquals(1, socketBuffer.GetSize());

		CPBuffer growing = new CPBuffer(2, true);
		growing.Write(fixed);
		growing.Write(socketBuffer);
		// socketBuffer is empty now, so nothing moves.
		assertEquals(0, growing.Write(socketBuffer));
		assertEquals(0, fixed.GetSize());
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, growing.Read(10, false));

		// after a partial read the free space before the unread bytes is used again
		byte[] data = new byte[2];
		fixed.Write(new byte[] { 7, 8, 9 });
		fixed.Read(data, 0, 2, true);
		// One byte (9) is left of three, and the 2 bytes read before it are free again.
		assertEquals(2, fixed.Write(new byte[] { 10, 11 }));
		assertEquals(Arrays.toString(new byte[] { 9, 10, 11 }), Arrays.toString(fixed.Read(3, true)));
	}
}
