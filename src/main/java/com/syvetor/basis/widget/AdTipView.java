/*
 * Shows a text tip as a full-width, top-aligned child of the activity's content frame. setup sets
 * the text and a tap handler that dismisses before forwarding the click to the given listener.
 * show attaches the view only when that frame exists and the view has no parent, then schedules
 * dismiss after SHOW_MILLIS; dismiss detaches the view from whatever parent holds it.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A tip laid over the top of an activity while an ad shows; it leaves after a few seconds or when tapped. */
public class AdTipView extends TextView {

    private static final long SHOW_MILLIS = 3000;

    private final Activity activity;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        setGravity(Gravity.CENTER);
    }

    public void setup(Context context, String tip, View.OnClickListener listener) {
        setText(tip);
        setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show(Context context) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null || getParent() != null) {
            return;
        }
        root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // A tap does not cancel this post; when the late dismiss runs, it finds no parent and does
        // nothing.
        postDelayed(this::dismiss, SHOW_MILLIS);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
