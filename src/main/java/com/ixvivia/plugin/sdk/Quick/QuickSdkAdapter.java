/*
 * Bridges BaseSdkAdapter to the QuickSDK singleton. Commands such as login, account switch, exit
 * and pay go through PluginManager.RunInGuiThread, while the SDK's answers come back through the
 * one Notifier registered in Init and go to the user or pay listener. The signed-in flag is kept
 * here from those answers, and the activity's lifecycle events go straight to the SDK together
 * with the stored activity.
 */
package com.ixvivia.plugin.sdk.Quick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvivia.plugin.BaseSdkAdapter;
import com.ixvivia.plugin.PluginManager;
import com.quicksdk.QuickSDK;

import java.util.HashMap;

// Reports go to the user listener as type 1 init, 2 login, 3 logout, 5 account switch, and to the
// pay listener as type 1; code 0 is success.
public class QuickSdkAdapter extends BaseSdkAdapter {
    private QuickSDK m_Sdk = QuickSDK.getInstance();
    /**
     * 1 after a login or switch report; 0 at first and after a logout report.
     */
    private int m_IsLogined = 0;

    /**
     * Shared by login (type 2) and account switch (type 5); the flag is set before the listener
     * runs, so a listener that asks IsLogined already gets 1.
     */
    private void SignedIn(int type, String uid, String userName, String token) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userName", userName);
        param.put("token", token);
        m_IsLogined = 1;
        m_UserListener.Callback(type, 0, param);
    }

    @Override
    public void Init(Activity activity) {
        m_Sdk.init(activity, new QuickSDK.Notifier() {
            @Override
            public void onInit(boolean success) { m_UserListener.Callback(1, success ? 0 : 1, null); }

            @Override
            public void onLogin(String uid, String userName, String token) { SignedIn(2, uid, userName, token); }

            @Override
            public void onLogout() {
                m_IsLogined = 0;
                m_UserListener.Callback(3, 0, null);
            }

            @Override
            public void onSwitchAccount(String uid, String userName, String token) { SignedIn(5, uid, userName, token); }

            @Override
            public void onPay(String cpOrderID, boolean success) {
                // Only the order id is returned, with code 0 when paid and 1 otherwise;
                // QuickSdkJobsTest expects {"code":1,"param":{"cpOrderID":"A1"}} for an unpaid
                // order.
                HashMap<String, Object> param = new HashMap<>();
                param.put("cpOrderID", cpOrderID);
                m_PayListener.Callback(1, success ? 0 : 1, param);
            }

            @Override
            public void onExit() { m_Activity.finish(); }
        });
    }

    @Override
    public void ExitGame() { PluginManager.RunInGuiThread(() -> m_Sdk.exit(m_Activity)); }

    @Override
    public void Login() { PluginManager.RunInGuiThread(() -> m_Sdk.login(m_Activity)); }

    @Override
    public void AccountSwitch() { PluginManager.RunInGuiThread(() -> m_Sdk.switchAccount(m_Activity)); }

    @Override
    public void ShowBubbleView() { PluginManager.RunInGuiThread(() -> m_Sdk.showToolbar(m_Activity)); }

    @Override
    public void Logout() { PluginManager.RunInGuiThread(() -> m_Sdk.logout(m_Activity)); }

    @Override
    public int IsLogined() { return m_IsLogined; }

    /**
     * Unlike the other commands, this is not sent through the GUI thread, and the map goes to the
     * SDK as given.
     */
    @Override
    public void SubmitUserData(HashMap<String, String> param) { m_Sdk.setGameRoleInfo(m_Activity, param); }

    @Override
    public String GetInterfaceName() { return "Quick"; }

    @Override
    public void Pay(HashMap<String, Object> param) {
        // Values are read with String.valueOf, so a missing key becomes the text "null". The
        // amount may be a number or numeric text: 6 gives "6" and then 6.0. A missing or
        // non-numeric amount throws NumberFormatException here, before anything reaches the SDK.
        String cpOrderID = String.valueOf(param.get("cpOrderID"));
        String goodsName = String.valueOf(param.get("goodsName"));
        double amount = Double.parseDouble(String.valueOf(param.get("amount")));
        PluginManager.RunInGuiThread(() -> m_Sdk.pay(m_Activity, cpOrderID, goodsName, amount));
    }

    @Override
    public void OnCreate(Bundle savedInstanceState) { m_Sdk.onCreate(m_Activity); }

    @Override
    public void OnStart() { m_Sdk.onStart(m_Activity); }

    @Override
    public void OnRestart() { m_Sdk.onRestart(m_Activity); }

    @Override
    public void OnResume() { m_Sdk.onResume(m_Activity); }

    @Override
    public void OnPause() { m_Sdk.onPause(m_Activity); }

    @Override
    public void OnStop() { m_Sdk.onStop(m_Activity); }

    @Override
    public void OnDestroy() { m_Sdk.onDestroy(m_Activity); }

    @Override
    public void OnNewIntent(Intent intent) { m_Sdk.onNewIntent(intent); }

    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
        m_Sdk.onActivityResult(m_Activity, requestCode, resultCode, data);
    }

    @Override
    public void OnBackPressed() { ExitGame(); }
}
