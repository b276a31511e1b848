package com.talratra.guang.standard;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Tells why a permission is needed: the first action opens its setting, the second lets it be. */
public class PermissionTipDialog {

    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
