/*
 * Declares native entry points only, with no Java logic. Create and CreateResampler return long
 * values that Encode, Decode, Resampling and the matching Destroy calls take as their first
 * argument. Amplify and GetVolumeLevel work directly on raw byte arrays.
 */
package com.jalvifen.cxl.codecs;

public class OPUS
{
	/// native method
	public static native long	Create(int nSampleRate, int nMode, boolean bEnc);
	public static native void	Destroy(long w);

	public static native long	CreateResampler(int nSrcFreq, int nDstFreq);
	public static native void	DestroyResampler(long w);

	public static native byte[]	Encode(long w, byte[] pcm);
	public static native byte[]	Decode(long w, byte[] enc);
	public static native byte[]	Resampling(long w, byte[] input);
	public static native void	Amplify(byte[] pcm, double dbValue);

	public static native int    GetVolumeLevel(byte[] pcm, int nMaxVol);

}
