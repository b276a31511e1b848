/*
 * Shows an AlertDialog on the given activity. Its agree and refuse buttons run the caller's
 * callbacks, and show returns the dialog already on screen.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** The first start's privacy policy: agree, or refuse and leave. */
public class PrivacyPolicyDialog {

    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(Runnable onAgree, Runnable onRefuse) {
        // The dialog cannot be cancelled, so back and outside taps do nothing. One of the two
        // buttons must answer, and each runs exactly one callback.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.start_privacy_title)
                .setMessage(R.string.start_privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.start_privacy_agree, (dialog, which) -> onAgree.run())
                .setNegativeButton(R.string.start_privacy_refuse, (dialog, which) -> onRefuse.run())
                .show();
    }
}
