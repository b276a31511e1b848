package com.syvetor.main.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.main.R;
import unnamed.ActivityListener;
import unnamed.AppBootstrap;
import unnamed.AppEntry;
import unnamed.PrivacyManager;
import unnamed.SettingsManager;

/**
 * The launcher: on the first start the SDK's privacy flow ({@link PrivacyManager#checkAndShowPolicy}, once the
 * account server has answered) asks for the policy; agreeing opens the main page, refusing leaves.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_splash);
        if (SettingsManager.getInstance().isSettingOnDefaultFalse()) {
            AppEntry.getInstance().showMainPage();
            finish();
            return;
        }
        PrivacyManager.getInstance().checkAndShowPolicy(this, new ActivityListener() {
            @Override
            public void onStep(int step) {
                if (step == 2) {
                    finish();
                }
            }

            @Override
            public void onFinished() {
                // agreePrivacy opens the main page once a process; agreed earlier in it (the SDK started), go on
                if (AppBootstrap.isSdkStarted()) {
                    AppEntry.getInstance().showMainPage();
                } else {
                    AppEntry.getInstance().agreePrivacy();
                }
                finish();
            }
        });
    }
}
