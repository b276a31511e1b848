package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/** A tip dialog over an activity; it closes by itself after {@link Params#duration} ms when that is positive. */
public class Dialog2 extends Dialog {

    public static class Params {
        public long duration;
        public String tip;
    }

    public Dialog2(Activity activity) {
        super(activity);
    }

    public void show(Params params) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(params.tip);
        setContentView(text);
        show();
        if (params.duration > 0) {
            text.postDelayed(this::dismiss, params.duration);
        }
    }
}
