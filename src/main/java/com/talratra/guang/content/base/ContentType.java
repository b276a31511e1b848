/*
 * BaiduInfoData.getType returns VIDEO for items with a video URL, else NEWS.
 */
package com.talratra.guang.content.base;

/**
 * 内容流条目的类型：资讯或视频
 */
public enum ContentType {
    NEWS,
    VIDEO
}
