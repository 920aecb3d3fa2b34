package com.jalvifen.cxel.component;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window that shows a context menu view.
 */
public class ContextMenuPopupWindow extends PopupWindow {
    public ContextMenuPopupWindow(View contentView) {
        // PopupWindow(View) leaves width and height at 0, so callers size it before showing.
        super(contentView);
    }
}
