package com.talratra.guang.adcore.ad.loader.config;

/**
 * Maps a product's ad id to an ad position id (fastjson bean).
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
