package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The layer over a page that holds its feed ads, each in its own container placed where the page says. */
public class FeedAdContainerView extends FrameLayout {

    private final int[] location = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes an ad's container in, {@code width} px wide (the full width when not positive). */
    public void addAdContainer(int width, ViewGroup container) {
        if (container.getParent() != this) {
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            addView(container, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows or hides an ad's container. */
    public void setAdContainerVisible(ViewGroup container, boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Moves an ad's container to window position (x, y); without interaction it lets touches through. */
    public void moveAdContainer(ViewGroup container, int x, int y, boolean visible, boolean interaction) {
        getLocationInWindow(location);
        container.setTranslationX(x - location[0]);
        container.setTranslationY(y - location[1]);
        container.setEnabled(interaction);
        setAdContainerVisible(container, visible);
    }
}
