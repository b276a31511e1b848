package com.syvetor.basis.componentprovider.syh.bean;

/** The kinds of ad the app side tells apart (the SDK's AdSourceType as the app sees it). */
public enum AInfoAdSourceType {
    BANNER, SPLASH, INTERACTION, FEED, FULL_VIDEO, REWARD_VIDEO, OTHER, ERROR, NOTIFICATION;

    /** The kind as the number a page is told. */
    public int getType() {
        return ordinal();
    }
}
