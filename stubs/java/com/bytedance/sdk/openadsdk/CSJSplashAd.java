// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A splash ad: showing puts the placeholder into the container and reports the show; a tap reports the click;
 * it ends by itself when its countdown (five seconds) is over, as the SDK's splash does; close() ends it sooner.
 * Its small window ("click eye") is offered once the splash closes, when a listener waits for it.
 */
public class CSJSplashAd extends StandInAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public View getSplashView() {
        View view = placeholder();
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        return view;
    }

    public void showSplashView(ViewGroup container) {
        View view = getSplashView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        postDelayed(() -> close(2), 5000);
    }

    /** The user skips (closeType 1) or the countdown ends (closeType 2). */
    public void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (clickEyeListener != null) {
            clickEyeListener.onSplashClickEyeReadyToShow(this);
        }
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    public int[] getSplashClickEyeSizeToDp() {
        return new int[]{108, 192};
    }

    public void showSplashClickEyeView(ViewGroup container) {
        View view = getSplashView();
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == container) {
                return; // the small window stays where the app moved it
            }
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
