/*
 * Stand-in for ML Kit's selfie Segmenter (com.google.mlkit, not served by a public registry). The
 * segmentation model is not available here, so every pixel is reported as foreground: the picture
 * is kept whole and nothing is masked away.
 */
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Segmenter {
	Segmenter() { }

	public Task<SegmentationMask> process(InputImage image) {
		int width = image.getWidth(), height = image.getHeight();
		ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
		for (int i = 0; i < width * height; i++) buffer.putFloat(1.0f);
		buffer.rewind();
		// Returns an already completed task, unlike ML Kit's.
		return Tasks.forResult(new SegmentationMask(buffer, width, height));
	}

	public void close() { }
}
