// Stand-in for the Kuaishou ad SDK: what every stand-in ad holds, the scene (request) it was made from.
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

abstract class KsBaseAd {
    final KsScene scene;
    final int index;
    boolean shown;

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
}
