/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit, not served by a public registry): the
 * picture handed to a detector, of which the stand-in segmenter needs only the size.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class InputImage {
	private final int width;
	private final int height;

	private InputImage(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
		return new InputImage(bitmap.getWidth(), bitmap.getHeight());
	}

	/**
	 * Ignores rotation and format, unlike ML Kit.
	 */
	public static InputImage fromByteBuffer(ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
		return new InputImage(width, height);
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
