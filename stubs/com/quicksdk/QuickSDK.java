// Stand-in for the Quick channel SDK, which no registry serves: it signs in local guests, reports
// every payment unpaid, and posts each report to the main looper, as the SDK does.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class QuickSDK {
    public interface Notifier {
        void onInit(boolean success);
        void onLogin(String uid, String userName, String token);
        void onLogout();
        void onSwitchAccount(String uid, String userName, String token);
        void onPay(String cpOrderID, boolean success);
        void onExit();
    }

    private static QuickSDK g_Instance = new QuickSDK();
    private Notifier m_Notifier = null;
    private int m_GuestCount = 0;
    private boolean m_ToolbarShown = false;
    private HashMap<String, String> m_RoleInfo = null;

    public static QuickSDK getInstance() { return g_Instance; }

    private void report(Runnable run) { new Handler(Looper.getMainLooper()).post(run); }

    public void init(Activity activity, Notifier notifier) {
        m_Notifier = notifier;
        report(() -> m_Notifier.onInit(true));
    }

    public void login(Activity activity) {
        String uid = String.valueOf(++m_GuestCount);
        report(() -> m_Notifier.onLogin(uid, "Guest" + uid, UUID.randomUUID().toString()));
    }

    public void switchAccount(Activity activity) {
        String uid = String.valueOf(++m_GuestCount);
        report(() -> m_Notifier.onSwitchAccount(uid, "Guest" + uid, UUID.randomUUID().toString()));
    }

    public void logout(Activity activity) { report(() -> m_Notifier.onLogout()); }

    public void pay(Activity activity, String cpOrderID, String goodsName, double amount) {
        report(() -> m_Notifier.onPay(cpOrderID, false));
    }

    public void exit(Activity activity) { report(() -> m_Notifier.onExit()); }
    public void showToolbar(Activity activity) { m_ToolbarShown = true; }
    public boolean isToolbarShown() { return m_ToolbarShown; }
    public void setGameRoleInfo(Activity activity, HashMap<String, String> role) { m_RoleInfo = role; }
    public HashMap<String, String> getGameRoleInfo() { return m_RoleInfo; }

    public void onCreate(Activity activity) {}
    public void onStart(Activity activity) {}
    public void onRestart(Activity activity) {}
    public void onResume(Activity activity) {}
    public void onPause(Activity activity) {}
    public void onStop(Activity activity) {}
    public void onDestroy(Activity activity) {}
    public void onNewIntent(Intent intent) {}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
}
