/*
 * Applies the saved language to each activity built on it. attachBaseContext wraps the incoming
 * context through MyApplication.localeManager before the activity uses it, and onCreate reads the
 * stored language via PreferenceClass, turns night mode off and updates resources to that
 * language.
 */
package com.share.zafafiapp.Activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.share.zafafiapp.Utilities.LocaleManager;
import com.share.zafafiapp.Utilities.MyApplication;
import com.share.zafafiapp.Utilities.PreferenceClass;

public class LangBaseActivity extends AppCompatActivity {

  private PreferenceClass preferenceClass;
  private static final String TAG="BaseActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d(TAG,"onCreate");
    preferenceClass=new PreferenceClass(this);
    // setDefaultNightMode applies to the whole app process, not just this activity.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    LocaleManager.updateResources(this,preferenceClass.getLang());
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(MyApplication.localeManager.setLocale(newBase));
    Log.d(TAG,"attachBaseContext");
  }
}
