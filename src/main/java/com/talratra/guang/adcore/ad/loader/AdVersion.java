package com.talratra.guang.adcore.ad.loader;

/**
 * The ad networks the core knows, with the lowest adapter version it takes from each (checked in debug builds
 * against the version the network's registration gives). The code names no minimum, so none is asked.
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return name();
    }
}
