package com.jalvifen.cxel.component.bidimap;

/**
 * Two-way map (whisper group id <-> user id); hands on to commons-collections4.
 */
public class DualHashBidiMap<K, V> extends org.apache.commons.collections4.bidimap.DualHashBidiMap<K, V> {
}
