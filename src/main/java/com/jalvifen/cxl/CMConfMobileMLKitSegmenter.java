/*
 * Wraps ML Kit selfie segmentation in stream mode and a RenderScript compositing kernel. create
 * must run first to build the segmenter and kernel. Frames passed to processByteBuffer or
 * processBitmap are segmented asynchronously, and each result mask is turned into an ARGB bitmap
 * and handed to the registered callback through the executor. renderSmooth composites background,
 * foreground and mask bitmaps with the kernel, and stop releases the executor, segmenter and
 * RenderScript context.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.Segmentation;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;
import com.jalvifen.cxl.renderscript.ScriptC_saturation;

import java.nio.ByteBuffer;

public class CMConfMobileMLKitSegmenter {

    /**
     * Success and failure listeners run through this wrapper around the main-thread executor, so
     * stop can shut it down.
     */
    private final ScopedExecutor executor = new ScopedExecutor(TaskExecutors.MAIN_THREAD);

    // MLKit
    private Segmenter segmenter;

    private MLKitSegmenterEvents mlKitSegmenterEvents;

    private boolean isCreated;
    private boolean isShutdown;

    private RenderScript rs;
    private ScriptC_saturation saturation;

    public boolean isCreated() {
        return isCreated;
    }

    public void create(Context context) {
        if (isCreated) {
            return;
        }
        // Set before the try so a repeated call returns early; an exception clears it so create
        // can be tried again.
        isCreated = true;
        try {
            // selfie segmentation
            SelfieSegmenterOptions.Builder builder = new SelfieSegmenterOptions.Builder();

            // Stream mode suits consecutive camera frames rather than unrelated single images.
            builder.setDetectorMode(SelfieSegmenterOptions.STREAM_MODE);

            SelfieSegmenterOptions options = builder.build();

            segmenter = Segmentation.getClient(options);

            rs = RenderScript.create(context);
            saturation = new ScriptC_saturation(rs);
        } catch (Exception e) {
            isCreated = false;
            e.printStackTrace();
        }
    }

    public void setOnMaskDataCallback(MLKitSegmenterEvents mlKitSegmenterEvents) {
        this.mlKitSegmenterEvents = mlKitSegmenterEvents;
    }

    public synchronized void processByteBuffer(
            ByteBuffer data, int width, int height, int rotation, int imageFormat) {
        InputImage inputImage = InputImage.fromByteBuffer(data, width, height, rotation, imageFormat);
        requestDetectInImage(inputImage);
    }

    public synchronized void processBitmap(
            Bitmap bitmap, int rotation) {
        InputImage inputImage = InputImage.fromBitmap(bitmap, rotation);
        requestDetectInImage(inputImage);
    }

    /**
     * Before create succeeds, or after stop, the background is returned unchanged; otherwise a new
     * bitmap with the background's size and config is built.
     */
    public Bitmap renderSmooth(Bitmap bgd, Bitmap fgd, Bitmap msk) {
        if (!isCreated) {
            return bgd;
        }
        Bitmap output = Bitmap.createBitmap(bgd.getWidth(), bgd.getHeight(), bgd.getConfig());
        Allocation bgdAllocation = Allocation.createFromBitmap(rs, bgd);
        Allocation fgdAllocation = Allocation.createFromBitmap(rs, fgd);
        Allocation mskAllocation = Allocation.createFromBitmap(rs, msk);
        // The output allocation is backed by the new bitmap, and the kernel runs once per element
        // of the background into it.
        Allocation outAllocation = Allocation.createFromBitmap(rs, output);
        saturation.set_fgd_alloc(fgdAllocation);
        saturation.set_mask_alloc(mskAllocation);
        saturation.forEach_saturation(bgdAllocation, outAllocation);
        // Results are copied back to the bitmap before the allocations are destroyed, since each
        // allocation holds native memory until destroy is called.
        outAllocation.copyTo(output);
        bgdAllocation.destroy();
        fgdAllocation.destroy();
        mskAllocation.destroy();
        outAllocation.destroy();
        return output;
    }

    private Task<SegmentationMask> requestDetectInImage(final InputImage image) {
        return detectInImage(image)
                .addOnSuccessListener(
                        executor,
                        mask -> {
                            ByteBuffer maskBuffer = mask.getBuffer();
                            int maskWidth = mask.getWidth();
                            int maskHeight = mask.getHeight();
                            int[] colors = maskColorsFromByteBuffer(maskBuffer, maskWidth, maskHeight);
                            Bitmap bitmap = Bitmap.createBitmap(
                                    colors, maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
                            // Reading the field once into a local means the null check and the
                            // call see the same listener even if setOnMaskDataCallback runs in
                            // between.
                            MLKitSegmenterEvents events = mlKitSegmenterEvents;
                            if (events != null) {
                                events.onMaskDataReceived(bitmap);
                            }
                        })
                .addOnFailureListener(
                        executor,
                        e -> e.printStackTrace());
    }

    /**
     * Reads one float per pixel from the buffer's current position, in row order, so the buffer
     * must hold at least maskWidth times maskHeight floats.
     */
    private int[] maskColorsFromByteBuffer(ByteBuffer byteBuffer, int maskWidth, int maskHeight) {
        int[] colors = new int[maskWidth * maskHeight];
        for (int i = 0; i < maskWidth * maskHeight; i++) {
            // The float is treated as foreground confidence, so 0.85 gives a background confidence
            // of 0.15.
            float backgroundConfidence = 1.0f - byteBuffer.getFloat();
            if (backgroundConfidence > 0.9) {
                colors[i] = Color.argb(0, 255, 255, 255);
            } else if (backgroundConfidence > 0.2) {
                colors[i] =
                        Color.argb(0, 255, 255, 255);
            } else {
                // Only pixels with background confidence at most 0.2 become opaque white; the 0.15
                // example lands here.
                colors[i] = Color.argb(255, 255, 255, 255);
            }
        }

        return colors;
    }

    private Task<SegmentationMask> detectInImage(InputImage image) {
        return segmenter.process(image);
    }

    public void stop() {
        // Shutting the executor down first keeps the listeners from running on resources released
        // below.
        executor.shutdown();
        this.isShutdown = true;
        isCreated = false;
        if (segmenter != null) {
            segmenter.close();
        }
        if (rs != null) {
            rs.destroy();
            // The reference is cleared once destroyed, and isCreated is already false, so
            // renderSmooth returns early instead of using it.
            rs = null;
        }
    }

    public interface MLKitSegmenterEvents {
        public void onMaskDataReceived(Bitmap bitmap);
    }

}
