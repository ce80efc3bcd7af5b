package com.ixvivia.laya;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts MainActivity and plays the engine: calls NativeMarket and reads what reaches JS.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected MainActivity m_Activity;
    protected NativeMarket m_Market = new NativeMarket();

    @Before
    public void Start() {
        m_Activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void Idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The value of the last callback to JS for this method, or null.
     */
    protected static String Js(String method) {
        String value = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ExportJavaFunction")) {
            if (item.msg.startsWith(method + " ")) {
                value = item.msg.substring(method.length() + 1);
            }
        }
        return value;
    }
}
