/*
 * Shows the splash layout and applies the stored language. After 700 ms it picks the first screen
 * from the saved user: type "client" opens MainActivity, any other type opens StoreMainActivity,
 * and no saved user opens LoginRegisterActivity.
 */
package com.share.zafafiapp.Activities.SplashActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.share.zafafiapp.Activities.BaseActivity.LangBaseActivity;
import com.share.zafafiapp.Activities.LoginRegister.View.LoginRegisterActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;

public class SplashActivity extends LangBaseActivity {

    private Activity mActivity;
    private PreferenceClass preferenceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        ini();

        // ini() must run first because the delayed task reads preferenceClass. The no-argument
        // Handler posts to the looper of the thread running onCreate.
        new Handler().postDelayed(() -> {

            if (preferenceClass.getUser()!=null){

                if (preferenceClass.getUser().getType().equals("client")){
                    StaticMethods.openActivityWithoutData(mActivity, MainActivity.class,true);
                }else {
                    StaticMethods.openActivityWithoutData(mActivity, StoreMainActivity.class,true);
                }

            }else {
                StaticMethods.openActivityWithoutData(mActivity, LoginRegisterActivity.class,true);
            }

        }, 700);

    }

    private void ini() {
        mActivity = this;

        preferenceClass = new PreferenceClass(this);
        // The language is applied here in onCreate, before the delayed task opens the next screen.
        preferenceClass.checkLang();
    }
}
