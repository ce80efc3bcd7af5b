package com.ixvivia.laya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;

public class PluginJobsTest extends GameTestBase {

    @Test
    public void GetFontWidthMeasuresEachCodeAsSent() throws Exception {
        m_Market.GetFontWidth("{\"ChatList\":\"65 7879\",\"FontName\":\"layabox\",\"FontSize\":\"22\"}");
        JSONObject answer = new JSONObject(Js("GetFontWidth"));
        assertEquals(0, answer.getInt("code"));
        assertEquals("22", answer.getJSONObject("param").getString("FontSize"));
        JSONObject table = answer.getJSONObject("param").getJSONObject("Table");
        assertTrue(table.getDouble("65") > 0);
        assertTrue(table.getDouble("7879") > 0);
    }

    @Test
    public void GetSystemWidthHeightReportsTopAndHeight() throws Exception {
        m_Market.GetSystemWidthHeight("{}");
        JSONObject answer = new JSONObject(Js("GetSystemWidthHeight"));
        assertEquals(0, answer.getInt("top"));
        assertTrue(answer.getInt("height") > 0);
    }

    @Test
    public void CopyToClipboardKeepsAndEchoesTheText() {
        m_Market.CopyToClipboard("some text");
        ClipboardManager cmb = (ClipboardManager) m_Activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("some text", cmb.getText().toString());
        assertEquals("some text", Js("CopyToClipboard"));
    }

    @Test
    public void GetPacketNameGivesItsText() {
        m_Market.GetPacketName("{}");
        assertEquals("com.example.game b:20211120_1059", Js("GetPacketName"));
    }

    @Test
    public void OneKeyShareStartsAChooser() {
        m_Market.Init();
        Idle();
        m_Market.OneKeyShare("{\"title\":\"Hi\",\"text\":\"Come play\"}");
        Intent chooser = shadowOf(m_Activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Come play", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("{\"code\":0}", Js("OneKeyShare"));
    }
}
