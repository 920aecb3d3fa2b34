/*
 * List of Roominfo entries that reports additions, removals and changes to registered list-change
 * callbacks.
 */
package com.jalvifen.meetings;

import androidx.databinding.ObservableArrayList;

class Roominfolist extends ObservableArrayList<Roominfo> {
}
