/*
 * Shows a fixed notice in the shared notice layout, filled with the unusable-account texts. Its
 * one button closes every activity of the app through ActivityUtils. start adds
 * FLAG_ACTIVITY_NEW_TASK so the notice can be opened from a Context that is not an activity.
 */
package com.talratra.guang.pack.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.R;

/** The server marked this account unusable: the notice, and leaving the app. */
public class AppUnusableNoticeActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppUnusableNoticeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_notice_activity);
        ((TextView) findViewById(R.id.start_notice_title)).setText(R.string.start_unusable_title);
        ((TextView) findViewById(R.id.start_notice_content)).setText(R.string.start_unusable_message);
        Button button = findViewById(R.id.start_notice_button);
        button.setText(R.string.start_leave);
        // Finishing all activities rather than only this one leaves no screen of the app behind
        // the notice to go back to.
        button.setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }
}
