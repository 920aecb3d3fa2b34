/*
 * Declares native entry points only, with no Java logic. Create returns a long value that Encode,
 * Decode and Destroy take as w, and CreateResampler returns one for Resampling and
 * DestroyResampler. The other static calls, such as DoMixing, DoFilter and GetVolumeLevel, work on
 * byte arrays passed in directly.
 */
package com.jalvifen.cxl.codecs;

public class G7221
{
	/// native method
	public static native boolean	IsNEON();
	public static native int		InitFilter(int nThreshold);
	public static native long		Create(int nSampleRate, int nPptime, boolean bEnc);
	public static native void		Destroy(long w);
	public static native byte[]		Encode(long w, byte[] pcm);
	public static native byte[]		Decode(long w, byte[] enc);
	public static native long		CreateResampler(int nSrcFreq, int nDstFreq);
	public static native byte[]		Resampling(long w, byte[] input);
	public static native void		DestroyResampler(long w);
	public static native void		DoAmplify2x(byte[] in, int lengthOfData);
	public static native void		DoMixing(byte[] buf, byte[] in);
	public static native byte[]		DoFilter(byte[] in, byte[] out);

	public static native int        GetVolumeLevel(byte[] pcm, int nMaxVol);
}
