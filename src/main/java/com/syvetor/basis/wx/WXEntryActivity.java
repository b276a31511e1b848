package com.syvetor.basis.wx;

/** The app side's WeChat entry screen: the SDK's, which hands WeChat's response to the WeChat module. */
public class WXEntryActivity extends com.talratra.guang.pack.activity.WXEntryActivity {
}
