// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** A self-drawn ad's material made from the slot; its views, once registered, report the show and clicks. */
public class TTNativeAd extends StandInAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private boolean shown;

    TTNativeAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public TTImage getIcon() {
        // A fixed 100×100 platform icon, whereas the SDK gives the ad's own icon.
        return new TTImage(100, 100, "drawable://" + android.R.drawable.sym_def_app_icon);
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(),
                "drawable://" + android.R.drawable.ic_menu_gallery));
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "Stand-in ad of code " + slot.getCodeId();
    }

    public String getButtonText() {
        return "Open";
    }

    public String getSource() {
        return "CSJ stand-in";
    }

    public View getAdView() {
        return placeholder();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            if (!clickViews.contains(view)) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        // The SDK reports onAdShow once the view is on screen; this stub reports it right after
        // the first registration, seen or not.
        if (!shown) {
            // an ad's show is reported once, however often its views are registered
            shown = true;
            post(() -> listener.onAdShow(this));
        }
    }

    public void destroy() {
        view = null;
    }
}
