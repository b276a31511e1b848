package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * The high-ecpm ad pools and the bottom ad pools, each with the positions it loads (fastjson bean).
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** A pool's position config with its refill pacing. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int stepCount;
        public int minDuration;
        public int maxDuration;
        public int minCacheCount;
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    /** A pool whose config the server could not build. */
    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
        public String errorMsg;
    }
}
