/*
 * Gives a RecyclerView a vertical list layout and an adapter the first time each is missing, then
 * on every call tells its adapter the data changed.
 */
package com.jalvifen.meetings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ConfinfoBinder {
	public static void bd(RecyclerView listView, Roominfolist infolist) {
		if (listView.getLayoutManager() == null) {
			listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
		}
		// adapter set
		if (listView.getAdapter() == null) {
			// Only the first call's list reaches an adapter constructor; later lists are not
			// passed on.
			listView.setAdapter(new ConfListAdapter(infolist));
		}
		listView.getAdapter().notifyDataSetChanged();
	}
}
