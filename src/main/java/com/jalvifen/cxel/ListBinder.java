/*
 * Connects a chat entry list to a recycler view, adding a linear layout manager and a chat adapter
 * only when they are missing, then passing the list to the adapter on each call.
 */
package com.jalvifen.cxel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxel.component.ObservableArrayListEx;

class ListBinder {

    public static void bindList(RecyclerView mRecycler, ObservableArrayListEx<Chatinfo> Item)
    {
        if (mRecycler.getLayoutManager() == null)
            mRecycler.setLayoutManager(new LinearLayoutManager(mRecycler.getContext()));

        // Any adapter already set must be a ChatListAdapter, or the cast below throws.
        if (mRecycler.getAdapter() == null)
            mRecycler.setAdapter(new ChatListAdapter(Item));

        ((ChatListAdapter)mRecycler.getAdapter()).SetItem(Item);
    }
}
