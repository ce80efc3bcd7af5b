package com.ixvivia.plugin.sdk.Quick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvivia.plugin.BaseSdkAdapter;
import com.ixvivia.plugin.CsSdkListener;
import com.ixvivia.plugin.PluginManager;
import com.quicksdk.QuickSDK;

import java.util.HashMap;

/**
 * Binds the Quick channel SDK to the user and pay wrappers. The SDK's reports come back as listener
 * calls: user type 1 init, 2 login, 3 logout, 5 account switch; pay type 1; code 0 on success.
 */
public class QuickSdkAdapter extends BaseSdkAdapter {
    private int m_IsLogined = 0;

    private static void Report(CsSdkListener listener, int type, boolean success, HashMap<String, Object> param) {
        listener.Callback(type, success ? 0 : 1, param);
    }

    private static HashMap<String, Object> UserParam(String uid, String userName, String token) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userName", userName);
        param.put("token", token);
        return param;
    }

    @Override
    public void Init(Activity activity) {
        QuickSDK.getInstance().init(activity, new QuickSDK.Notifier() {
            @Override
            public void onInit(boolean success) {
                Report(m_UserListener, 1, success, null);
            }

            @Override
            public void onLogin(String uid, String userName, String token) {
                m_IsLogined = 1;
                Report(m_UserListener, 2, true, UserParam(uid, userName, token));
            }

            @Override
            public void onLogout() {
                m_IsLogined = 0;
                Report(m_UserListener, 3, true, null);
            }

            @Override
            public void onSwitchAccount(String uid, String userName, String token) {
                m_IsLogined = 1;
                Report(m_UserListener, 5, true, UserParam(uid, userName, token));
            }

            @Override
            public void onPay(String cpOrderID, boolean success) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("cpOrderID", cpOrderID);
                Report(m_PayListener, 1, success, param);
            }

            @Override
            public void onExit() {
                m_Activity.finish();
            }
        });
    }

    @Override
    public void ExitGame() {
        PluginManager.RunInGuiThread(() -> QuickSDK.getInstance().exit(m_Activity));
    }

    @Override
    public void Login() {
        PluginManager.RunInGuiThread(() -> QuickSDK.getInstance().login(m_Activity));
    }

    @Override
    public void AccountSwitch() {
        PluginManager.RunInGuiThread(() -> QuickSDK.getInstance().switchAccount(m_Activity));
    }

    @Override
    public void ShowBubbleView() {
        PluginManager.RunInGuiThread(() -> QuickSDK.getInstance().showToolbar(m_Activity));
    }

    @Override
    public void Logout() {
        PluginManager.RunInGuiThread(() -> QuickSDK.getInstance().logout(m_Activity));
    }

    @Override
    public int IsLogined() {
        return m_IsLogined;
    }

    @Override
    public void SubmitUserData(HashMap<String, String> param) {
        QuickSDK.getInstance().setGameRoleInfo(m_Activity, param);
    }

    @Override
    public String GetInterfaceName() {
        return "Quick";
    }

    @Override
    public void Pay(HashMap<String, Object> param) {
        String cpOrderID = String.valueOf(param.get("cpOrderID"));
        String goodsName = String.valueOf(param.get("goodsName"));
        double amount = Double.parseDouble(String.valueOf(param.get("amount")));
        PluginManager.RunInGuiThread(() -> QuickSDK.getInstance().pay(m_Activity, cpOrderID, goodsName, amount));
    }

    @Override
    public void OnCreate(Bundle savedInstanceState) {
        QuickSDK.getInstance().onCreate(m_Activity);
    }

    @Override
    public void OnStart() {
        QuickSDK.getInstance().onStart(m_Activity);
    }

    @Override
    public void OnRestart() {
        QuickSDK.getInstance().onRestart(m_Activity);
    }

    @Override
    public void OnResume() {
        QuickSDK.getInstance().onResume(m_Activity);
    }

    @Override
    public void OnPause() {
        QuickSDK.getInstance().onPause(m_Activity);
    }

    @Override
    public void OnStop() {
        QuickSDK.getInstance().onStop(m_Activity);
    }

    @Override
    public void OnDestroy() {
        QuickSDK.getInstance().onDestroy(m_Activity);
    }

    @Override
    public void OnNewIntent(Intent intent) {
        QuickSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
        QuickSDK.getInstance().onActivityResult(m_Activity, requestCode, resultCode, data);
    }

    @Override
    public void OnBackPressed() {
        ExitGame();
    }
}
