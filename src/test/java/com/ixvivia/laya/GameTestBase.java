/*
 * Common setup for the Robolectric tests: each test starts MainActivity through its lifecycle,
 * then reads what was sent to JS back from the log lines tagged ExportJavaFunction.
 */
package com.ixvivia.laya;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected MainActivity m_Activity;
    protected NativeMarket m_Market = new NativeMarket();

    @Before
    public void Start() {
        m_Activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs whatever is queued on the main looper, such as the reports QuickSDK posts; before this
     * those callbacks have not happened.
     */
    protected static void Idle() {
        shadowOf(getMainLooper()).idle();
    }

    // The last value sent to JS for a method.
    protected static String Js(String method) {
        String value = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ExportJavaFunction")) {
            // A message reads "method value"; matching the name plus a space keeps Login from
            // matching a longer name, and the loop keeps the last match, or null if there is none.
            if (item.msg.startsWith(method + " ")) value = item.msg.substring(method.length() + 1);
        }
        return value;
    }

    protected static JSONObject Json(String method) throws Exception {
        return new JSONObject(Js(method));
    }
}
