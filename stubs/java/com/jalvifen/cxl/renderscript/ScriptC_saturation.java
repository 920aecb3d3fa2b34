/*
 * Stand-in for ScriptC_saturation, the class the Android build generates from a RenderScript
 * kernel (saturation.rs) that the first commit lacks. It does the kernel's work in Java: each
 * output pixel is the foreground where the mask is opaque and the background where it is clear,
 * blended by the mask's alpha in between.
 */
package com.jalvifen.cxl.renderscript;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

public class ScriptC_saturation {
	private Allocation fgdAlloc;
	private Allocation maskAlloc;

	public ScriptC_saturation(RenderScript rs) {
	}

	public void set_fgd_alloc(Allocation v) { fgdAlloc = v; }
	public void set_mask_alloc(Allocation v) { maskAlloc = v; }

	/**
	 * Runs synchronously on the calling thread; a generated forEach_ queues the kernel
	 * asynchronously.
	 */
	public void forEach_saturation(Allocation ain, Allocation aout) {
		int w = ain.getType().getX(), h = ain.getType().getY();
		int[] bgd = pixels(ain, w, h), fgd = pixels(fgdAlloc, w, h), mask = pixels(maskAlloc, w, h);
		int[] out = new int[w * h];
		for (int i = 0; i < out.length; i++) {
			int a = mask[i] >>> 24;
			int p = 0xFF000000;
			for (int shift = 0; shift < 24; shift += 8) {
				int c = (((fgd[i] >> shift) & 0xFF) * a + ((bgd[i] >> shift) & 0xFF) * (255 - a)) / 255;
				p |= c << shift;
			}
			out[i] = p;
		}
		Bitmap bitmap = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
		aout.copyFrom(bitmap);
		bitmap.recycle();
	}

	private static int[] pixels(Allocation alloc, int w, int h) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		alloc.copyTo(bitmap);
		int[] px = new int[w * h];
		bitmap.getPixels(px, 0, w, 0, 0, w, h);
		bitmap.recycle();
		return px;
	}
}
