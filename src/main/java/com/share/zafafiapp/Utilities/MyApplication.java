/*
 * Wraps the application's base context in the stored language at startup and applies that language
 * again when the configuration changes.
 */
package com.share.zafafiapp.Utilities;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class MyApplication extends Application {
    private static final String TAG = "App";

    public static LocaleManager localeManager;

    @Override
    protected void attachBaseContext(Context base) {
        // Created before super.attachBaseContext because the wrapped context comes from it; the
        // public static field lets other code reach this same manager.
        localeManager = new LocaleManager(base);
        super.attachBaseContext(localeManager.setLocale(base));
        Log.d(TAG, "attachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        localeManager.setLocale(this);
        Log.d(TAG, "onConfigurationChanged: " + newConfig.locale.getLanguage());
    }
}
