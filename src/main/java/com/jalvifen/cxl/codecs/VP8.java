/*
 * Declares Java entry points into a native library for image loading and scaling, colour-format
 * conversion between RGB and YUV layouts, video encode and decode, RTP and signal payload
 * handling, and public-key operations. Every method is static and native, so no bodies run in Java
 * and the class keeps no state of its own; any state lives in native code. Several calls return a
 * long that the caller keeps and passes back into other calls here. No library is loaded in this
 * class, so it must already be loaded before the first call, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.jalvifen.cxl.codecs;

import android.graphics.Bitmap;

public class VP8 {

	public static native void LoadImageToTexture(long nptr);
	public static native void glVertexAttribPointer(int index,int size,int type,boolean normalized,int stride,int offset);
	public static native int CreateProgram(int id);
	/**
	 * All four inputs are byte arrays, including the password size, so that size arrives as bytes
	 * rather than as an int.
	 */
	public static native void InitCrypto(byte[] password,byte[] passwordsize,byte[] salt,byte[] head);
	public static native byte[] RGB322I420(int[] data, int width, int height);
	public static native byte[] YUV2RGB565(byte[] data, int width, int height);
	public static native byte[] YUV2RGB32(byte[] data, int width, int height);
	public static native void YUV2BITMAP32(byte[] data, Bitmap bitmap,int width,int height);
	/**
	 * NewPKIKey, NewPKIPublicKey and NewPKIPrivateKey each return a long key, and that long is the
	 * first argument of the PKI encrypt and decrypt calls, GetPKIPrivateKey, GetPKIPublicKey and
	 * FreePKIKey.
	 */
	public static native long NewPKIKey();
	public static native void FreePKIKey(long key);
	public static native byte[] GetPKIPrivateKey(long key);
	public static native byte[] GetPKIPublicKey(long key);
	public static native long NewPKIPublicKey(byte[] key);
	public static native long NewPKIPrivateKey(byte[] key);
	public static native void FreeImage(long nptr);
	/**
	 * memncmp takes an explicit byte count, while memcmp below takes none, so how many bytes
	 * memcmp compares is decided in native code.
	 */
	public static native int memncmp(byte[] ptr1, int pos, byte[] ptr2,int pos2,int size);
	public static native int memcmp(byte[] ptr1, int pos, byte[] ptr2,int pos2);
	public static native byte[] YUV420SP2I420(byte[] data, int width, int height, int pitch,int color_bits);
	public static native byte[] I4202NV21(byte[] data, int width, int height);
	public static native byte[] I4202NV12(byte[] data, int width, int height);
	public static native byte[] EncodeWithYUV420SP(long nptr,byte[] data, int width, int height, int pitch,int color_bits);
	public static native byte[] EncodeWithRGB32(long nptr,int[] data);
	public static native byte[] YV122I420(byte[] data, int width, int height, int pitch);
	public static native byte[] NV122I420(byte[] data, int width, int height, int pitch,int color_bits);
	/**
	 * InitH264VideoData, ProcessH264VideoData and IsLastH264VideoIFrame take no handle, so
	 * whatever state they use is not held per stream in Java.
	 */
	public static native void InitH264VideoData();
	public static native byte[] ProcessH264VideoData(byte[] data);
	public static native void Destroy(long nptr);
	public static native byte[] Decode(long nptr,byte[] data);
	public static native byte[] DecodeToRGB32(long nptr,byte[] data);
	public static native byte[] DecodeToRGB565(long nptr,byte[] data);
	public static native byte[] Encode(long nptr,byte[] data);
	public static native byte[] EncodeRTPData(byte[] data, int len);
	public static native byte[] EncodeSignalData(byte[] data, int len);
	public static native byte[] DecodeRTPData(byte[] data, int len);
	public static native byte[] DecodeSignalData(byte[] data, int len);
	/**
	 * LoadImage and LoadImageFromData return a long image value, and ScaleImage, CopyImage,
	 * CreateThumbImage and CopyRectImage each take one and return another long of the same kind.
	 * The GetImage*, SaveImage and FreeImage calls accept these values.
	 */
	public static native long LoadImage(String fileName,boolean bAlpha);
	public static native long LoadImageFromData(byte[] data);
	
	public static native boolean SaveImage(String fileName,long image);
	public static native boolean SaveJpegFromData(String fileName,byte[] data);
	public static native long ScaleImage(long image,int width,int height,boolean scaleToSize);
	public static native long CopyImage(long image );
	public static native long CreateThumbImage(long image );
	public static native long CopyRectImage(long image ,int x,int y,int w,int h);
	
	public static native int GetImageFormatFromData(byte[] data);
	public static native int GetImageWidth(long image);
	public static native int GetImageHeight(long image);
	public static native int GetImageWidthBytes(long image);
	public static native int GetImageWidthPitch(long image);
	public static native int GetImageColorBits(long image);
	/**
	 * Create returns the long that Encode, Decode, DecodeToRGB32, DecodeToRGB565, EncodeWithRGB32,
	 * EncodeWithYUV420SP, GetDecodedVideoWidth, GetDecodedVideoHeight, GetCurrentVideoFrame and
	 * Destroy take as their first argument.
	 */
	public static native long Create(int width, int height,int mb_cols,int mb_rows,boolean bAlpha);
	public static native int GetDecodedVideoWidth(long nptr);
	public static native int GetDecodedVideoHeight(long nptr);
	public static native boolean SaveFile(String fileName,byte[] data);
	public static native byte[] NV212I420(byte[] data, int width, int height);
	public static native int GetCurrentVideoFrame(long nptr);
	public static native byte[] PKIPublicDecrypt(long nptr,byte[] data);
	public static native byte[] PKIPublicEncrypt(long nptr,byte[] data);
	public static native byte[] PKIPrivateDecrypt(long nptr,byte[] data);
	public static native byte[] PKIPrivateEncrypt(long nptr,byte[] data);
	public static native boolean IsH264VideoDataIFrame(byte[] data);
	public static native boolean IsLastH264VideoIFrame();
	
}
