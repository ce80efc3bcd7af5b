/*
 * Singleton that needs Init with the activity and SetListener before OneKeyShare, which uses both
 * without a check.
 */
package com.ixvivia.plugin.share;

import android.app.Activity;
import android.content.Intent;

import com.ixvivia.plugin.CsSdkListener;

import java.util.HashMap;

// Shares through Android's own chooser; not bound to an SDK adapter.
public class CsShare {
    private static CsShare g_Instance = new CsShare();
    private Activity m_Activity = null;
    private CsSdkListener m_Listener = null;

    public static CsShare GetInstance() { return g_Instance; }

    public void Init(Activity activity) { m_Activity = activity; }

    public void SetListener(CsSdkListener listener) { m_Listener = listener; }

    /**
     * Sends the title as subject and the text as body through the system chooser; a missing key
     * becomes the text "null". Success, type 1 with code 0, is reported as soon as the chooser
     * starts, whatever the user then picks.
     */
    public void OneKeyShare(HashMap<String, Object> param) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(param.get("title")));
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(param.get("text")));
        m_Activity.startActivity(Intent.createChooser(intent, null));
        m_Listener.Callback(1, 0, null);
    }
}
