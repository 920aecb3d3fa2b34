package com.jalvifen.cxel.component;

import androidx.databinding.ObservableArrayList;

/**
 * Observable list of the chat messages; data binding and the chat adapters listen to its changes.
 */
public class ObservableArrayListEx<T> extends ObservableArrayList<T> {
}
