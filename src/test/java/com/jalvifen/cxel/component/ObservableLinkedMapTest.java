/*
 * Checks that ObservableLinkedMap keeps insertion order with positional access, and when its
 * change callbacks fire relative to the change they report.
 */
package com.jalvifen.cxel.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.databinding.ObservableMap;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ObservableLinkedMapTest {

    /** Records each key with the position the adapter would read for it at that moment. */
    private static List<String> listen(ObservableLinkedMap<String, Integer> map) {
        List<String> events = new ArrayList<>();
        map.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, Integer>, String, Integer>() {
            @Override
            public void onMapChanged(ObservableMap<String, Integer> sender, String key) {
                // The reported key carries one leading marker character before the map key, e.g.
                // "+u2" for u2; stripping it lets the callback look up where u2 sits, and an empty
                // or null key records "-" instead of an index.
                String k = key == null || key.isEmpty() ? key : key.substring(1);
                events.add(key + "@" + (k == null || k.isEmpty() ? "-" : map.indexOfKey(k)) + "/" + map.size());
            }
        });
        return events;
    }

    @Test
    public void keepsInsertionOrderAndIndexes() {
        ObservableLinkedMap<String, Integer> map = new ObservableLinkedMap<>();
        map.put("c", 3);
        map.put("a", 1);
        map.put("b", 2);
        map.put("a", 10);   // replacing keeps the position

        assertEquals(Integer.valueOf(3), map.getAt(0));
        assertEquals(Integer.valueOf(10), map.getAt(1));
        assertEquals(2, map.indexOfKey("b"));
        assertEquals(-1, map.indexOfKey("x"));

        map.removeAt("a");   // by key
        assertEquals(Integer.valueOf(2), map.getAt(1));
        assertEquals(2, map.size());
    }

    @Test
    public void insertIsReportedAfterAndRemovalBefore() {
        ObservableLinkedMap<String, Integer> map = new ObservableLinkedMap<>();
        List<String> events = listen(map);

        map.put("u1", 1);
        map.put("u2", 2);
        map.remove("u1");
        map.removeAt("u2");
        map.remove("absent");

        // "+u2@1/2": u2 is already at index 1 with size 2 when its insert is reported; "-u1@0/2":
        // u1 is still at 0 with size 2 when its removal is; removing an absent key reports
        // nothing.
        assertEquals(List.of("+u1@0/1", "+u2@1/2", "-u1@0/2", "-u2@0/1"), events);
        assertNull(map.get("u1"));
    }

    @Test
    public void replaceClearAndExplicitNotifyReloadAll() {
        ObservableLinkedMap<String, Integer> map = new ObservableLinkedMap<>();
        map.put("u1", 1);
        List<String> events = listen(map);

        map.put("u1", 5);
        map.CallnotifyChange("");
        map.clear();

        // Replacing a value and the explicit notify both report an empty key with size 1; clear
        // reports only afterwards, with size 0.
        assertEquals(List.of("@-/1", "@-/1", "@-/0"), events);
    }
}
