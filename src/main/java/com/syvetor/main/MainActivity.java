package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DebugConfig;
import unnamed.DebugMenuLauncher;

/** The app's main page. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        if (DebugConfig.isDebug()) findViewById(R.id.main_container).setOnLongClickListener(v -> { DebugMenuLauncher.showDebugMenu(this); return true; });
    }
}
