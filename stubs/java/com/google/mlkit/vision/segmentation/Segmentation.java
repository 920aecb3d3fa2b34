/*
 * Stand-in for ML Kit's Segmentation entry point (com.google.mlkit, not served by a public
 * registry); hands out the stand-in Segmenter.
 */
package com.google.mlkit.vision.segmentation;

import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

public class Segmentation {
	/**
	 * Options are ignored, unlike ML Kit.
	 */
	public static Segmenter getClient(SelfieSegmenterOptions options) {
		return new Segmenter();
	}
}
