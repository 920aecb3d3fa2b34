/*
 * Native calls: CreateNS returns a long id that ProcessFrame and DestroyNS take.
 */
package com.jalvifen.cxl.codecs;

public class RNNOISE
{
	public static native long	CreateNS();
	public static native void	DestroyNS(long nsId);
	public static native void	ProcessFrame(long nsId, byte[] pcm);
}
