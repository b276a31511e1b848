package com.talratra.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.ActivityTracker;

/**
 * The layer ActivityTracker puts over an ad page's content: it hands every touch's position to the tracker, which
 * marks a touch repeated on the very same point, and passes the touch on.
 */
public class ProxyAdFrameLayout extends FrameLayout {
    public ProxyAdFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityTracker.getInstance().recordTouch(event.getRawX(), event.getRawY());
        }
        return super.dispatchTouchEvent(event);
    }
}
