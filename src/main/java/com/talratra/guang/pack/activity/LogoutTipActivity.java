package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talratra.guang.R;

import unnamed.PrefsHelper;

/** The server logged this account out: the tip, and the local logout when it is read. */
public class LogoutTipActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogoutTipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Logs out here: drops what the app keeps of the account and its settings. */
    public static void logoutOperating(Activity activity) {
        PrefsHelper.clearAll(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_notice_activity);
        ((TextView) findViewById(R.id.start_notice_title)).setText(R.string.start_logout_title);
        ((TextView) findViewById(R.id.start_notice_content)).setText(R.string.start_logout_message);
        Button button = findViewById(R.id.start_notice_button);
        button.setText(R.string.start_ok);
        button.setOnClickListener(v -> {
            logoutOperating(this);
            finish();
        });
    }
}
