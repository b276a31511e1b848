// Stand-in for the UROI ad-revenue statistics SDK (com.bytedance.uroi): only the ad-network names the code uses.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    /** The ad network an event is about. */
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
