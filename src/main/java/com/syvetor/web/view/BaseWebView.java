package com.syvetor.web.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/** The web view of the app's pages: a bridge web view with a see-through background. */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setDomStorageEnabled(true);
    }
}
