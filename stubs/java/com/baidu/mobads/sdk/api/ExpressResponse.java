// Stand-in for the Baidu Mobads SDK's ExpressResponse: an express (ready-drawn) ad whose view is a plain
// placeholder; render() reports success, being on screen reports exposure, a click reports a click.
package com.baidu.mobads.sdk.api;

import adstubs.AdStubs;
import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ExpressResponse extends BaiduBidAd {
    private final View view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context, String adPlaceId) {
        view = AdStubs.placeholder(context, "Baidu express ad " + adPlaceId, BaiduAds.COLOR);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        AdStubs.onAttached(view, () -> {
            if (listener != null) {
                listener.onAdExposed();
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener != null) {
            listener.onAdRenderSuccess(view, -1, -2);
        }
    }

    /**
     * Always true in this stub, whereas the real SDK reports false once the ad has expired.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public View getExpressAdView() {
        return view;
    }

    public int getStyleType() {
        return XAdNativeResponse.STYLE_LARGE_IMAGE;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }
}
