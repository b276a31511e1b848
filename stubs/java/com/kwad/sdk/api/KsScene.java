// Stand-in for the Kuaishou ad SDK's KsScene: one ad request (position, count, width, server bid, extras).
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class KsScene {
    final long posId;
    final int adNum;
    final int width;
    final String bidResponse;
    final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
        width = b.width;
        bidResponse = b.bidResponse;
        rewardCallbackExtraData = b.rewardCallbackExtraData;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private String bidResponse;
        private final Map<String, String> rewardCallbackExtraData = new HashMap<>();

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            this.bidResponse = bidResponse;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            if (data != null) {
                rewardCallbackExtraData.putAll(data);
            }
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
