/*
 * Gives the RecyclerView a LinearLayoutManager, which lays items out vertically, when it has no
 * layout manager yet; an existing manager is kept.
 */
package com.jalvifen.cxel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ConfFileinfoBinder {
    public static void bindList(RecyclerView view,
                                CXLWrapData.ObservableConfFilelist list
                                ) {
        RecyclerView.LayoutManager mgr = view.getLayoutManager();
        if(mgr == null){
            mgr = new LinearLayoutManager(view.getContext());
            view.setLayoutManager(mgr);
        }
    }
}
