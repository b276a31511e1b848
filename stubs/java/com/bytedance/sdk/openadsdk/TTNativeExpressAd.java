// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad the SDK draws itself: render hands back the placeholder view; showing or tapping it reports so. An
 * interaction ad shows over the activity, as the SDK's dialog does; a tap on it is a click that closes it, and its
 * dismissal takes it down.
 */
public class TTNativeExpressAd extends StandInAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public View getExpressAdView() {
        if (view == null) {
            // the show is reported when the ad's view comes on screen
            placeholder().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow(v, getInteractionType());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        });
        return view;
    }

    public void render() {
        post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(getExpressAdView(), slot.expressWidth, slot.expressHeight);
            }
        });
    }

    /** The SDK shows an interaction ad in a dialog over the activity: here its view over the activity's content. */
    public void showInteractionExpressAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(getExpressAdView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // a tap on it is a click that closes it, as the other networks' interstitials here
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
            dismiss();
        });
    }

    /** The user closes the ad: a dislike pick, and the dismissal for an interaction ad. */
    public void dismiss() {
        if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, "close", false);
        }
        if (listener instanceof AdInteractionListener) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ((AdInteractionListener) listener).onAdDismiss();
        }
    }

    public void destroy() {
        view = null;
    }
}
