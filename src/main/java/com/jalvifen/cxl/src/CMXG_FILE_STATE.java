package com.jalvifen.cxl.src;

/**
 * Per-page download state codes. A failed download is INCOMPLETE, and the codes are not numbered
 * in download order.
 */
public interface CMXG_FILE_STATE {
    int NONE = 0;
    int INCOMPLETE = 1;
    int COMPLETED = 3;
    int DOWNLOADING = 2;
}
