// Stand-in for the Baidu Mobads SDK's banner AdView: a plain view (the code only holds it as a View).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
