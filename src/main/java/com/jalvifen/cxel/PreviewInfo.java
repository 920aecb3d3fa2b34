/*
 * Holds one preview bitmap for a list entry, null until an image is decoded.
 */
package com.jalvifen.cxel;

import android.graphics.Bitmap;

class PreviewInfo {
    public Bitmap imageData = null;

    public PreviewInfo(){
    }
}
