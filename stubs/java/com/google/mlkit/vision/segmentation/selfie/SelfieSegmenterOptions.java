/*
 * Stand-in for ML Kit's SelfieSegmenterOptions (com.google.mlkit, not served by a public
 * registry), with the called builder members only.
 */
package com.google.mlkit.vision.segmentation.selfie;

public class SelfieSegmenterOptions {
	public static final int STREAM_MODE = 1;

	private final int detectorMode;

	private SelfieSegmenterOptions(int detectorMode) {
		this.detectorMode = detectorMode;
	}

	public static class Builder {
		private int detectorMode = STREAM_MODE;

		public Builder setDetectorMode(int detectorMode) {
			this.detectorMode = detectorMode;
			return this;
		}

		public SelfieSegmenterOptions build() {
			return new SelfieSegmenterOptions(detectorMode);
		}
	}
}
