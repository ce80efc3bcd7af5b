/*
 * Checks the NativeMarket jobs that need no SDK answer, each through the value it reports to JS:
 * font widths, screen size, clipboard, package name and sharing, plus the Tools map conversions.
 */
package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;

import com.ixvivia.plugin.Tools;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;

public class PluginJobsTest extends GameTestBase {

    @Test
    public void GetFontWidthMeasuresEachCodeAsSent() throws Exception {
        m_Market.GetFontWidth("{\"ChatList\":\"65 7879 128512\",\"FontName\":\"layabox\",\"FontSize\":\"22\"}");
        // The ChatList codes are keyed one by one in the Table of the reported param.
        JSONObject table = Json("GetFontWidth").getJSONObject("param").getJSONObject("Table");
        assertTrue(table.getDouble("65") > 0 && table.getDouble("7879") > 0);
        // An emoji is measured whole: two UTF-16 units, as wide as two letters under Robolectric.
        assertEquals(2 * table.getDouble("65"), table.getDouble("128512"), 0);
    }

    @Test
    public void GetSystemWidthHeight() throws Exception {
        m_Market.GetSystemWidthHeight("{}");
        assertTrue(Json("GetSystemWidthHeight").has("top") && Json("GetSystemWidthHeight").getInt("height") > 0);
    }

    @Test
    public void CopyToClipboardAndGetPacketName() {
        m_Market.CopyToClipboard("some text");
        // The clipboard and the JS report must both hold the copied text.
        assertEquals("some text", m_Activity.getSystemService(ClipboardManager.class).getText().toString());
        assertEquals("some text", Js("CopyToClipboard"));
        m_Market.GetPacketName("{}");
        assertEquals("com.example.game b:20211120_1059", Js("GetPacketName"));
    }

    @Test
    public void OneKeyShareStartsAChooser() {
        m_Market.Init();
        m_Market.OneKeyShare("{\"title\":\"Hi\",\"text\":\"Come play\"}");
        // The started activity is the chooser, and the send intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(m_Activity).getNextStartedActivity();
        assertEquals("Come play", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("{\"code\":0}", Js("OneKeyShare"));
    }

    @Test
    public void ToolsKeepNesting() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("65", 1.5);
        // A copy is nested under Table, so the round trip must rebuild an inner map.
        map.put("Table", new HashMap<>(map));
        assertEquals(map, Tools.JsonStringToMap(Tools.MapToJsonString(map)));
        // The number 6 comes back as "6", and text that isn't JSON gives an empty map.
        assertEquals("6", Tools.JsonStringToStringMap("{\"amount\":6}").get("amount"));
        assertTrue(Tools.JsonStringToMap("not json").isEmpty());
    }
}
