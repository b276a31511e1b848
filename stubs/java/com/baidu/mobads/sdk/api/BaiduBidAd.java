// Stand-in for the Baidu Mobads SDK: the bidding part every stand-in ad shares. The stand-in sets no price
// of its own (its ECPM level is empty); the win and loss notices are kept as they come.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

abstract class BaiduBidAd {
    /** The level given to biddingSuccess, null until it is called. */
    public String winLevel;
    /** The level and the details given to biddingFail, null until it is called. */
    public String lossLevel;
    public HashMap lossInfo;

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpmLevel) {
        winLevel = ecpmLevel;
    }

    public void biddingFail(String ecpmLevel, HashMap info) {
        lossLevel = ecpmLevel;
        lossInfo = info;
    }
}
