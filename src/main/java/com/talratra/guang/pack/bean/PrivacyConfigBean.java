package com.talratra.guang.pack.bean;

/** One entry of the privacy text list in the assets: the category asked for, the category shown and its text. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
