package com.jalvifen.cxl.codecs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyFactory;
import java.security.Provider;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.robolectric.RobolectricTestRunner;

/** The native libraries (stubs/native) through the project's codec classes, as the gateway and media code call them. */
@RunWith(RobolectricTestRunner.class)
public class CodecsTest {

	/**
	 * Every test calls native code, so loading has to succeed before each one.
	 */
	@Before
	public void load() {
		assertTrue(CXLAppManager.LoadLibraries());
	}

	/** The toolkit's byte comparisons (CPPool, CPParameter's opaque elements) rest on VP8.memcmp / memncmp. */
	@Test
	public void poolsAndParametersCompareTheirBytes() {
		assertTrue(new CPPool("abc".getBytes(UTF_8)).equals(new CPPool("abc".getBytes(UTF_8))));
		// The bytes are compared in order: "abd" is above "abc".
		assertTrue(new CPPool("abc".getBytes(UTF_8)).Compare(new CPPool("abd".getBytes(UTF_8))) < 0);
		// With equal leading bytes the longer pool is greater.
		assertTrue(new CPPool("abcd".getBytes(UTF_8)).Compare(new CPPool("abc".getBytes(UTF_8))) > 0);

		CPParameter same = new CPParameter(), other = new CPParameter(), param = new CPParameter();
		param.Add("xyz".getBytes(UTF_8));
		same.Add("xyz".getBytes(UTF_8));
		other.Add("xyw".getBytes(UTF_8));
		assertEquals(0, param.Compare(same));
		// 'z' is above 'w', and the result is exactly 1, not just a positive number.
		assertEquals(1, param.Compare(other));
	}

	/** The startup key exchange: the gateway wraps a key with the public key in Java, the client unwraps it. */
	@Test
	public void pkiPublicKeyFromJavaIsDecryptedWithThePrivateKey() throws Exception {
		long pki = VP8.NewPKIKey();
		byte[] publicKey = VP8.GetPKIPublicKey(pki);
		byte[] privateKey = VP8.GetPKIPrivateKey(pki);
		// The keys are copied out as bytes first, so freeing the handle does not lose them.
		VP8.FreePKIKey(pki);

		byte[] signalKey = bytes(32, 9);
		// The native side must unwrap this padding (OAEP, SHA-1, MGF1); the public key comes as an
		// X.509 SubjectPublicKeyInfo.
		Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
		rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
		byte[] encoded = rsa.doFinal(signalKey);

		long pkiPrv = VP8.NewPKIPrivateKey(privateKey);
		assertArrayEquals(signalKey, VP8.PKIPrivateDecrypt(pkiPrv, encoded));
		// One flipped bit makes the padding check fail, and the result is null rather than wrong
		// bytes.
		encoded[5] ^= 1;
		assertNull(VP8.PKIPrivateDecrypt(pkiPrv, encoded));
		VP8.FreePKIKey(pkiPrv);
	}

	/** Client (native) and gateway (Java, Bouncy Castle) ARIA contexts read each other's signal and RTP data. */
	@Test
	public void ariaDataPassesBetweenClientAndGatewayContexts() throws Exception {
		byte[] signalKey = bytes(16, 1), signalIV = bytes(16, 2), rtpKey = bytes(16, 3), rtpCTR = bytes(12, 4);
		// Both keys come before both IVs here, unlike the order of the locals above.
		VP8.InitCrypto(signalKey, rtpKey, signalIV, rtpCTR);
		Provider bc = new BouncyCastleProvider();
		// The ending NUL is part of the data, as in the NUL-ended frames the socket reads.
		byte[] xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Message><Platform>CURIX</Platform></Message>\0".getBytes(UTF_8);

		Cipher cbc = Cipher.getInstance("ARIA/CBC/PKCS7Padding", bc);
		byte[] sent = VP8.EncodeSignalData(xml, 7);
		// The signal IV has the sequence number, 7, XORed into its last 4 bytes.
		cbc.init(Cipher.DECRYPT_MODE, new SecretKeySpec(signalKey, "ARIA"), new IvParameterSpec(withSequence(signalIV, 12, 7)));
		assertArrayEquals(xml, cbc.doFinal(sent));
		cbc.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(signalKey, "ARIA"), new IvParameterSpec(withSequence(signalIV, 12, 8)));
		assertArrayEquals(xml, VP8.DecodeSignalData(cbc.doFinal(xml), 8));
		// With the wrong sequence number the IV differs, so the bytes do not come back.
		assertFalse(Arrays.equals(xml, VP8.DecodeSignalData(sent, 8)));

		byte[] rtp = bytes(1500, 5);
		byte[] rtpSent = VP8.EncodeRTPData(rtp, 300);
		Cipher ctr = Cipher.getInstance("ARIA/CTR/NoPadding", bc);
		// The 12-byte counter is padded with 4 zero bytes to one block, and 300 (0x0000012C) is
		// XORed into bytes 8 to 11.
		ctr.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rtpKey, "ARIA"), new IvParameterSpec(withSequence(Arrays.copyOf(rtpCTR, 16), 8, 300)));
		assertArrayEquals(rtp, ctr.doFinal(rtpSent));
		assertArrayEquals(rtp, VP8.DecodeRTPData(rtpSent, 300));
		// received UDP RTP is decrypted with EncodeRTPData
		assertArrayEquals(rtp, VP8.EncodeRTPData(rtpSent, 300));
	}

	@Test
	public void vp8EncodeThenDecodeGivesAFrameOfTheSameSize() {
		int w = 64, h = 48;
		int[] argb = new int[w * h];
		// Red is column × 4 (at most 252), green row × 5 (at most 235) and blue 0x80, so no
		// channel spills into the next.
		for (int i = 0; i < argb.length; i++) argb[i] = 0xff000000 | (i % w * 4) << 16 | (i / w * 5) << 8 | 0x80;
		byte[] i420 = VP8.RGB322I420(argb, w, h);
		long encoder = VP8.Create(w, h, 300, 60, true), decoder = VP8.Create(w, h, 0, 0, false);

		byte[] key = VP8.Encode(encoder, i420);
		// The first frame is a key frame (1) and the next is not (0).
		assertEquals(1, VP8.GetCurrentVideoFrame(encoder));
		byte[] delta = VP8.Encode(encoder, i420);
		assertEquals(0, VP8.GetCurrentVideoFrame(encoder));

		byte[] decoded = VP8.Decode(decoder, key);
		// I420 is one byte of luma per pixel plus two quarter-size chroma planes: 64 × 48 × 3 / 2
		// = 4608.
		assertEquals(w * h * 3 / 2, decoded.length);
		long diff = 0;
		for (int i = 0; i < w * h; i++) diff += Math.abs((decoded[i] & 255) - (i420[i] & 255));
		// VP8 is lossy, so only the luma plane's mean absolute error is bounded.
		assertTrue("mean luma error " + diff / (w * h), diff / (w * h) < 8);
		// The delta frame decodes only on top of the key frame before it.
		assertEquals(decoded.length, VP8.Decode(decoder, delta).length);
		VP8.Destroy(encoder);
		VP8.Destroy(decoder);
	}

	/** Camera NV21 to I420 as the encoder thread asks: a quarter turn clockwise, or every second sample. */
	@Test
	public void cameraFrameIsRotatedAndDescaled() {
		// 4 × 2 luma, then one V U pair per 2 × 2 block. A clockwise quarter turn makes it 2 wide
		// and 4 tall, each new row read from the bottom up; I420 puts U before V.
		byte[] nv21 = { 0, 1, 2, 3, 4, 5, 6, 7, /* V U V U */ 10, 20, 11, 21 };
		assertArrayEquals(new byte[] { 4, 0, 5, 1, 6, 2, 7, 3, 20, 21, 10, 11 },
				VP8.YUV420SP2I420(nv21, 4, 2, 1, CX_ROTATION_TYPE._90));

		byte[] nv21x4 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 30, 40, 31, 41, 32, 42, 33, 43 };
		// 4 × 4 with step 2 keeps rows and columns 0 and 2 (0, 2, 8, 10) and the first chroma pair
		// only, U 40 then V 30.
		assertArrayEquals(new byte[] { 0, 2, 8, 10, 40, 30 }, VP8.YUV420SP2I420(nv21x4, 4, 4, 2, CX_ROTATION_TYPE.NONE));
	}

	/** 20 ms of 16 kHz speech PCM through the RTP audio codec comes back as 20 ms. */
	@Test
	public void opusEncodeThenDecodeGivesTheUnitBack() {
		// 20 ms at 16 kHz is 320 samples; at 16 bits each, 640 bytes.
		byte[] pcm = new byte[640];
		for (int i = 0; i < 320; i++) {
			short s = (short) (8000 * Math.sin(i * 2 * Math.PI * 440 / 16000));
			// Each sample is stored little endian, low byte first.
			pcm[2 * i] = (byte) s;
			pcm[2 * i + 1] = (byte) (s >> 8);
		}
		long encoder = OPUS.Create(16000, 20, true), decoder = OPUS.Create(16000, 20, false);
		byte[] packet = OPUS.Encode(encoder, pcm);
		// The packet holds something and is smaller than the PCM it encodes.
		assertTrue(packet.length > 0 && packet.length < pcm.length);
		assertEquals(pcm.length, OPUS.Decode(decoder, packet).length);
		OPUS.Destroy(encoder);
		OPUS.Destroy(decoder);
	}

	/** CXLAppManager.Initialize needs OpenCV: the name OpenCVLoader loads resolves to the host's OpenCV JNI library. */
	@Test
	public void openCvLoads() {
		assertTrue(OpenCVLoader.initDebug());
	}

	private static byte[] bytes(int n, int seed) {
		byte[] b = new byte[n];
		// A fixed pattern from the seed; the values wrap at 256.
		for (int i = 0; i < n; i++) b[i] = (byte) (seed * 31 + i * 7);
		return b;
	}

	/** The IV or counter block with the sequence number XORed (big endian) into the 4 bytes at offset. */
	private static byte[] withSequence(byte[] iv, int offset, int seq) {
		byte[] b = iv.clone();
		// Big endian: the top byte goes to offset. For sequence 7 only the last of the 4 bytes
		// changes.
		for (int i = 0; i < 4; i++) b[offset + i] ^= (byte) (seq >> (24 - 8 * i));
		return b;
	}
}
