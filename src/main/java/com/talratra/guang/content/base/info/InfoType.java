/*
 * Has one value, BAIDU, which every BaiduInfoData reports from getInfoType.
 */
package com.talratra.guang.content.base.info;

/**
 * 内容流条目的来源
 */
public enum InfoType {
    BAIDU
}
