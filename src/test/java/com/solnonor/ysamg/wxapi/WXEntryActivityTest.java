package com.solnonor.ysamg.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdCallback4;
import unnamed.ModuleRegistry;
import unnamed.PayHandler;
import unnamed.Resource;

/**
 * A WeChat sign-in answer, delivered to the app's wxapi entry screen as WeChat delivers it (its token, content,
 * package and checksum), reaches the listener registered on the WeChat module that the Application put in the
 * registry. (The account side it would then sign in, UserService, is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void anAuthAnswerReachesTheWeChatModulesListener() {
        AtomicReference<BaseResp> received = new AtomicReference<>();
        ModuleRegistry.getModule(PayHandler.class).registerListener(new AdCallback4() {
            @Override
            public void dispatch(Resource resource) {
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
            }

            @Override
            public void onResp(BaseResp baseResp) {
                received.set(baseResp);
            }
        });
        com.talratra.guang.pack.activity.WXEntryActivity.tempFrom = 2; // a sign-in the app's own screen started

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        resp.state = "state-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=";
        int sdkVersion = 0x27000D00;
        String wechat = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", a.a(content, sdkVersion, wechat))
                .putExtra("_wxapi_command_type", resp.getType());

        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        assertTrue(received.get() instanceof SendAuth.Resp);
        assertEquals("auth-code-1", ((SendAuth.Resp) received.get()).code);
        assertTrue(screen.isFinishing());
    }
}
