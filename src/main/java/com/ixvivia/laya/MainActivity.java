/*
 * Each lifecycle callback runs the Activity's own handling first and then passes the same event,
 * with its arguments, to PluginManager. onCreate is the one place that sets things up: it hands
 * the activity to NativeMarket, initializes PluginManager and the share helper, and only then
 * forwards onCreate.
 */
package com.ixvivia.laya;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixvivia.plugin.PluginManager;
import com.ixvivia.plugin.share.CsShare;

// Starts the plugin and hands it the activity's lifecycle.
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeMarket.SetActivity(this, this);
        PluginManager.Init(this);
        // CsShare keeps this activity to start its share chooser from, so without this Init a
        // later OneKeyShare has no activity to use.
        CsShare.GetInstance().Init(this);
        PluginManager.OnCreate(savedInstanceState);
    }

    @Override
    protected void onStart() { super.onStart(); PluginManager.OnStart(); }

    @Override
    protected void onRestart() { super.onRestart(); PluginManager.OnRestart(); }

    @Override
    protected void onResume() { super.onResume(); PluginManager.OnResume(); }

    @Override
    protected void onPause() { super.onPause(); PluginManager.OnPause(); }

    @Override
    protected void onStop() { super.onStop(); PluginManager.OnStop(); }

    @Override
    protected void onDestroy() { super.onDestroy(); PluginManager.OnDestroy(); }

    @Override
    protected void onNewIntent(Intent intent) { super.onNewIntent(intent); PluginManager.OnNewIntent(intent); }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        PluginManager.OnActivityResult(request, result, data);
    }

    // No super: the SDK's exit flow decides whether the game closes.
    @Override
    public void onBackPressed() { PluginManager.OnBackPressed(); }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android only calls this for the changes the manifest says the activity handles itself;
        // other changes recreate the activity instead.
        super.onConfigurationChanged(newConfig);
        PluginManager.OnConfigurationChanged(newConfig);
    }
}
