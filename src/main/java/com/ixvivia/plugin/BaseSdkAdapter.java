/*
 * Base for a channel SDK adapter: it holds the activity and two listeners that a subclass reports
 * results to, declares the account and payment calls each subclass must supply, and gives every
 * lifecycle hook an empty body so a subclass overrides only those its SDK needs.
 */
package com.ixvivia.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;

public abstract class BaseSdkAdapter {
    /**
     * Null until SetActivity; QuickSdkAdapter passes it to its SDK calls, so it must be set before
     * them.
     */
    protected Activity m_Activity = null;
    protected CsSdkListener m_UserListener = null;
    protected CsSdkListener m_PayListener = null;

    public void SetActivity(Activity activity) { m_Activity = activity; }
    public void SetUserListener(CsSdkListener listener) { m_UserListener = listener; }
    public void SetPayListener(CsSdkListener listener) { m_PayListener = listener; }
    public abstract void Init(Activity activity);
    public abstract void ExitGame();
    public abstract void Login();
    public abstract void AccountSwitch();
    public abstract void ShowBubbleView();
    public abstract void Logout();
    /**
     * The Quick adapter returns 1 while signed in and 0 otherwise.
     */
    public abstract int IsLogined();
    public abstract void SubmitUserData(HashMap<String, String> param);
    public abstract String GetInterfaceName();
    public abstract void Pay(HashMap<String, Object> param);

    public void OnActivityResult(int requestCode, int resultCode, Intent data) {}
    public void OnResume() {}
    public void OnPause() {}
    public void OnDestroy() {}
    public void OnNewIntent(Intent intent) {}
    public void OnCreate(Bundle savedInstanceState) {}
    public void OnStop() {}
    public void OnStart() {}
    public void OnBackPressed() {}
    public void OnRestart() {}
    public void OnConfigurationChanged(Configuration newConfig) {}
}
