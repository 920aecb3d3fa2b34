package com.jalvifen.cxel.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns a web API answer into plain collections: objects become maps, arrays ArrayLists and JSON
 * null becomes null; numbers keep the type the parser gave them (Integer for integers that fit).
 */
public class JsonHelper {
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toValue(array.get(i)));
        }
        return list;
    }

    /**
     * Nested objects and arrays are converted recursively, so the result holds no org.json
     * container at any depth.
     */
    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject)
            return toMap((JSONObject) value);
        if (value instanceof JSONArray)
            return toList((JSONArray) value);
        // JSON null arrives as JSONObject.NULL. Mapping it to null means callers need containsKey
        // to tell a null field from a missing one.
        if (value == JSONObject.NULL)
            return null;
        return value;
    }
}
