package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * RGBA colour with 0 to 255 components. Its text form "r,g,b,a" is what CPUtil.ToColor reads.
 */
public class CPColor
{
	public int r;
	public int g;
	public int b;
	public int a;

	/**
	 * Opaque black.
	 */
	public CPColor() {
		this(0, 0, 0, 255);
	}

	public CPColor(int initR, int initG, int initB) {
		this(initR, initG, initB, 255);
	}

	public CPColor(int initR, int initG, int initB, int initA) {
		r = initR; g = initG; b = initB; a = initA;
	}

	/**
	 * Float components run from 0.0 to 1.0, as in android.graphics.Color.
	 */
	public CPColor(float initR, float initG, float initB, float initA) {
		// Values are rounded, so 0.5 gives 128 (127.5 rounded up). Components outside 0.0 to 1.0
		// are not clamped.
		this(Math.round(initR * 255), Math.round(initG * 255), Math.round(initB * 255), Math.round(initA * 255));
	}

	public CPColor(CPColor src) {
		Copy(src);
	}

	public void Copy(CPColor src) {
		r = src.r; g = src.g; b = src.b; a = src.a;
	}

	/**
	 * Packs the colour as an Android colour int, 0xAARRGGBB.
	 */
	public int ToARGB() {
		// Each component is masked to 8 bits, so values outside 0 to 255 wrap instead of spilling
		// into the next byte. For example, (255,0,0,255) gives 0xFFFF0000.
		return ((a & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
	}

	@Override
	public String toString() {
		return CPUtil.Format("%d,%d,%d,%d", r, g, b, a);
	}
}
