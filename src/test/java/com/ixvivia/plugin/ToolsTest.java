package com.ixvivia.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void JsonKeepsNestingAndTextEscapesTurnIntoCharacters() {
        HashMap<String, Object> table = new HashMap<>();
        table.put("65", 1.5);
        HashMap<String, Object> map = new HashMap<>();
        map.put("FontSize", "22");
        map.put("Table", table);
        assertEquals(map, Tools.JsonStringToMap(Tools.MapToJsonString(map)));
        assertEquals("6", Tools.JsonStringToStringMap("{\"amount\":6}").get("amount"));
        assertTrue(Tools.JsonStringToMap("not json").isEmpty());
        assertEquals("a\u4e2db", Tools.unicodeToString("a\\u4e2db"));
    }
}
