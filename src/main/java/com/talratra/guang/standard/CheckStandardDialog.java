package com.talratra.guang.standard;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** The debug build's compliance checklist: the items not yet seen, as StandardManager lists them. */
public class CheckStandardDialog {

    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(String items) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.start_check_standard_title)
                .setMessage(items)
                .setPositiveButton(R.string.start_ok, null)
                .show();
    }
}
