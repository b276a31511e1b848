package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** Asks before the privacy policy is revoked: keeping it runs onKeep, revoking runs onRevoke (log out and leave). */
public final class RevokePrivacyPolicyDialog {

    private RevokePrivacyPolicyDialog() {
    }

    public static AlertDialog show(Activity activity, Runnable onKeep, Runnable onRevoke) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.start_revoke_title)
                .setMessage(R.string.start_revoke_message)
                .setPositiveButton(R.string.start_revoke_keep, (dialog, which) -> onKeep.run())
                .setNegativeButton(R.string.start_revoke_confirm, (dialog, which) -> onRevoke.run())
                .show();
    }
}
