/*
 * Gives a RecyclerView a vertical layout manager and an attendee adapter built from infos.
 */
package com.jalvifen.cxel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class AttendeeinfoBinder {
    public static void bindList(RecyclerView view, CXLWrapData.ObservableConfUserlist infos) {
        if(view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // Only the first call installs an adapter; later calls, even with a different infos, keep
        // it.
        if(view.getAdapter() == null) {
            view.setAdapter(new AttendListAdapter(infos));
        }
    }
}
