/*
 * Subclasses the shared base entry activity unchanged, placing it in this package.
 */
package com.solnonor.ysamg.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
