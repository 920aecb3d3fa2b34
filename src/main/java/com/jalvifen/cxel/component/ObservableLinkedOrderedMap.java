package com.jalvifen.cxel.component;

/**
 * Insertion-ordered observable map of the chat lists; same order and callback contract as
 * {@link ObservableLinkedMap}.
 */
public class ObservableLinkedOrderedMap<K, V> extends ObservableLinkedMap<K, V> {
}
