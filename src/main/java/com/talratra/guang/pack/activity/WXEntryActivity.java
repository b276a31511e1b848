package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppBootstrap;
import unnamed.ModuleRegistry;
import unnamed.PayHandler;

/**
 * The screen WeChat answers (its wxapi entry activity extends this): hands WeChat's response to the WeChat module
 * (PayHandler), with the origin of the sign-in it started ({@link #tempFrom}), and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getClientAppId() : null, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        PayHandler handler = ModuleRegistry.getModule(PayHandler.class);
        if (handler != null) {
            handler.onWxResponse(tempFrom, resp);
        }
        finish();
    }
}
