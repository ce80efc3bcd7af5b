/*
 * Keeps a static list of SDK adapters and passes each lifecycle and activity event on to the
 * adapters in registration order. Init must come first: it stores the activity, builds the adapter
 * list through LoadSdks and hands each adapter the activity. InitSDK and RunInGuiThread read that
 * stored activity, so calling them before Init fails on a null reference. All state is static and
 * shared across the process.
 */
package com.ixvivia.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixvivia.plugin.pay.CsPay;
import com.ixvivia.plugin.sdk.Quick.QuickSdkAdapter;
import com.ixvivia.plugin.user.CsUser;

import java.util.ArrayList;

public class PluginManager {

    /**
     * Iterated by every On* method and filled only by AddSdk, so each Init call appends another
     * set of adapters.
     */
    private static ArrayList<BaseSdkAdapter> g_SdkLists = new ArrayList<>();
    private static Activity g_Activity = null;

    public static void RunInGuiThread(Runnable run) {
        g_Activity.runOnUiThread(run);
    }

    public static void InitSDK(){
        // Starts each adapter's own initialization with the activity saved by Init.
        PluginManager.OnInit(PluginManager.g_Activity);
    }

    public static void Init(Activity activity) {
        g_Activity = activity;

        LoadSdks();

        for(BaseSdkAdapter plugin : g_SdkLists) {
            plugin.SetActivity(activity);
        }
    }

    public static void AddSdk(BaseSdkAdapter plugin){
        g_SdkLists.add(plugin);
    }

    public static void OnInit(Activity activity){
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.Init(activity);
        }
    }

    public static void OnActivityResult(int requestCode, int resultCode, Intent data) {
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnActivityResult(requestCode, resultCode, data);
        }
    }

    public static void OnResume(){
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnResume();
        }
    }

    public static void OnPause(){
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnPause();
        }
    }

    public static void OnDestroy(){
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnDestroy();
        }
    }

    public static void OnNewIntent(Intent intent) {
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnNewIntent(intent);
        }
    }

    public static void OnCreate(Bundle savedInstanceState){
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnCreate(savedInstanceState);
        }
    }

    public static void OnStop() {
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnStop();
        }
    }

    public static void OnStart() {
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnStart();
        }
    }

    public static void OnBackPressed() {
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnBackPressed();
        }
    }

    public static void OnRestart() {
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnRestart();
        }
    }

    public static void OnConfigurationChanged(Configuration newConfig) {
        for(BaseSdkAdapter plugin : g_SdkLists){
            plugin.OnConfigurationChanged(newConfig);
        }
    }

    public static void LoadSdks(){
        // One QuickSdkAdapter is both the single registered adapter and the backend of the user
        // and pay singletons, so their requests and the lifecycle events reach the same object.
        QuickSdkAdapter quickSdk = new QuickSdkAdapter();
        AddSdk(quickSdk);

        CsUser.GetInstance().Init(quickSdk);
        CsPay.GetInstance().Init(quickSdk);
    }
}
