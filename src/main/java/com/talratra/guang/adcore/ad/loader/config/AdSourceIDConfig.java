package com.talratra.guang.adcore.ad.loader.config;

/**
 * One ad network's ids and bidding type from the global config's ad-source list (fastjson bean).
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
