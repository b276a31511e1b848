package com.syvetor.main.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.main.R;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;

import unnamed.AppEntry;
import unnamed.SettingsManager;

/** The launcher: on the first start it asks for the privacy policy; agreeing opens the main page, refusing leaves. */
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
        new PrivacyPolicyDialog(this).show(() -> {
            AppEntry.getInstance().agreePrivacy();
            finish();
        }, this::finish);
    }
}
