package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** Tells the user that the privacy policy changed, with the text the server sent. */
public final class PrivacyPolicyVChangeDialog {

    private PrivacyPolicyVChangeDialog() {
    }

    public static AlertDialog show(Activity activity, String content) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.start_policy_changed_title)
                .setMessage(content)
                .setPositiveButton(R.string.start_ok, null)
                .show();
    }
}
