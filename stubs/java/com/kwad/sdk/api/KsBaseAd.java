// Stand-in for the Kuaishou ad SDK: what every stand-in ad holds, the scene (request) it was made from.
package com.kwad.sdk.api;

import adstubs.AdStubs;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

abstract class KsBaseAd {
    final KsScene scene;
    final int index;
    boolean shown;
    private View view;

    KsBaseAd(KsScene scene, int index) {
        this.scene = scene;
        this.index = index;
    }

    String word(String kind) {
        return "Kuaishou " + kind + " " + scene.posId + " #" + index;
    }

    /** The request's extra data, handed back with the ad. */
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>(scene.rewardCallbackExtraData);
    }

    /** The server bid the ad was loaded with, null when none. */
    public String getBidResponse() {
        return scene.bidResponse;
    }

    /** Plays a full-screen video at once (only once): its start now, the rest after it on the main thread. */
    boolean play(Runnable start, Runnable rest) {
        if (shown) {
            return false;
        }
        shown = true;
        start.run();
        AdStubs.post(rest);
        return true;
    }

    /** The ad's one view: a placeholder whose tap runs onClick and whose first time on screen runs onShow. */
    View view(Context context, String kind, Runnable onClick, Runnable onShow) {
        if (view == null) {
            view = AdStubs.placeholder(context, word(kind), KsAds.COLOR);
            view.setOnClickListener(v -> onClick.run());
            AdStubs.onAttached(view, onShow);
        }
        return view;
    }
}
