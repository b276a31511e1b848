// Stand-in for the Baidu Mobads SDK's XNativeView (the video view of a feed ad): a plain dark placeholder.
package com.baidu.mobads.sdk.api;

import adstubs.AdStubs;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;

    public XNativeView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeItem(NativeResponse item) {
        nativeItem = item;
    }

    public void render() {
        removeAllViews();
        if (nativeItem != null) {
            addView(AdStubs.placeholder(getContext(), nativeItem.getTitle(), Color.DKGRAY));
        }
    }
}
