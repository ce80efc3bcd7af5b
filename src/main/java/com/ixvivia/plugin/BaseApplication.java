/*
 * Application subclass adding no behavior beyond the default onCreate.
 */
package com.ixvivia.plugin;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
