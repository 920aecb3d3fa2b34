/*
 * Checks that JsonHelper.toMap turns a nested JSONObject into plain Java maps, lists and boxed
 * values.
 */
package com.jalvifen.cxel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonHelperTest {

    @Test
    @SuppressWarnings("unchecked")
    public void nestedAnswerBecomesPlainCollections() throws Exception {
        // The input covers a null, a number beyond int range, a double, an object nested in an
        // array and an array nested in an array.
        Map<String, Object> result = JsonHelper.toMap(new JSONObject(
                "{\"code\":200,\"msg\":\"ok\",\"nothing\":null,\"size\":5000000000,\"rate\":0.5,"
                        + "\"data\":{\"rooms\":[{\"no\":7,\"open\":true},[1,null]]}}"));

        assertEquals(200, (int) (Integer) result.get("code"));
        assertEquals("ok", result.get("msg"));
        // JSON null stays as a present key holding Java null instead of being dropped.
        assertTrue(result.containsKey("nothing"));
        assertNull(result.get("nothing"));
        // 5000000000 overflows int, so it comes back as a Long, while 200 and 7 stay Integer.
        assertEquals(5000000000L, result.get("size"));
        assertEquals(0.5, result.get("rate"));

        List<Object> rooms = (List<Object>) ((Map<String, Object>) result.get("data")).get("rooms");
        assertTrue(rooms instanceof ArrayList);
        Map<String, Object> room = (Map<String, Object>) rooms.get(0);
        assertEquals(7, (int) (Integer) room.get("no"));
        assertEquals(Boolean.TRUE, room.get("open"));
        List<Object> inner = (List<Object>) rooms.get(1);
        assertEquals(1, inner.get(0));
        assertNull(inner.get(1));
    }
}
