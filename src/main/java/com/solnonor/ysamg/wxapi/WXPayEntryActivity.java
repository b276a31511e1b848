package com.solnonor.ysamg.wxapi;

/**
 * The screen WeChat answers a payment to (its wxapi pay entry): hands the result to the WeChat module, whose
 * startPay waits for it (InnerBuyManager's WeChat payment), as the sign-in entry does.
 */
public class WXPayEntryActivity extends com.talratra.guang.pack.activity.WXEntryActivity {
}
