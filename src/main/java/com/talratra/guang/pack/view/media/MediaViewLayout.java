/*
 * getVideoView treats the first child as the video view and falls back to the frame itself when
 * there are no children.
 */
package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame around an ad's video view.
 */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    public View getVideoView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
