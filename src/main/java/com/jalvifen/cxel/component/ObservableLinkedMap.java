package com.jalvifen.cxel.component;

import androidx.databinding.MapChangeRegistry;
import androidx.databinding.ObservableMap;

import org.apache.commons.collections4.map.LinkedMap;

/**
 * Insertion-ordered map that data binding can observe, with index access for the list adapters.
 * Callbacks get "+key" after an insert, "-key" before a removal (so the adapter can still find the
 * row), and "" when the whole map changed (clear, or a value replaced under an existing key).
 */
public class ObservableLinkedMap<K, V> extends LinkedMap<K, V> implements ObservableMap<K, V> {
    private transient MapChangeRegistry mListeners;

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        // The registry is created on the first listener; until then notifications are skipped.
        if (mListeners == null) {
            mListeners = new MapChangeRegistry();
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    public void CallnotifyChange(String key) {
        if (mListeners != null) {
            mListeners.notifyChange(this, key);
        }
    }

    public V getAt(int index) {
        // Index in insertion order; an out-of-range index throws IndexOutOfBoundsException.
        return getValue(index);
    }

    /** Position of key in insertion order, or -1 when absent. */
    public int indexOfKey(K key) {
        return indexOf(key);
    }

    /** Removes by key (not by position). */
    public V removeAt(K key) {
        return remove(key);
    }

    @Override
    public V put(K key, V value) {
        // Read before super.put, or every put would look like a replacement and send "" instead of
        // "+key".
        boolean bNew = !containsKey(key);
        V old = super.put(key, value);
        CallnotifyChange(bNew ? "+" + key : "");
        return old;
    }

    @Override
    public V remove(Object key) {
        // An absent key sends no callback and returns null.
        if (!containsKey(key)) {
            return null;
        }
        // Notifies before removing, so a listener still finds the key and its index.
        CallnotifyChange("-" + key);
        return super.remove(key);
    }

    @Override
    public void clear() {
        super.clear();
        CallnotifyChange("");
    }
}
