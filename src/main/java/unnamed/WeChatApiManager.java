/*
 * Runs WeChat login and payment through the Tencent open SDK. login files the caller's callback in
 * one of two lists by from, then takes one of three paths: it answers from cached user info when a
 * WeChat account is bound, fails at once when a required package is missing, or sends a SendAuth
 * request whose answer comes later. WeChat responses return through onWxResponse. Payment
 * responses (type 5) go to the single pending pay callback, and all other responses go to the
 * callback that dispatcher picks by from.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WeChatApiManager extends ApplicationHolder implements PayHandler {

    private final List<AdCallback4> primaryListeners = new ArrayList<>();
    private final List<AdCallback4> secondaryListeners = new ArrayList<>();
    /**
     * registerListener only swaps this object's delegate, so dispatcher keeps holding the same
     * instance.
     */
    private DelegatingAdListener listenerRegistry = new DelegatingAdListener();
    private final AdCallbackRouter dispatcher = new AdCallbackRouter(primaryListeners, secondaryListeners, listenerRegistry);
    /**
     * Holds the one in-flight payment callback between startPay and onWxResponse and is cleared
     * after each result, so a type 5 response with nothing pending falls through to dispatcher.
     */
    private PayCallback2 pendingCallback;

    public WeChatApiManager() {
    }

    @Override
    public void registerListener(AdCallback4 callback) {
        listenerRegistry.setDelegate(callback);
    }

    @Override
    public void login(Context context, int from, AdCallback4 callback) {
        // A from of 1 selects the secondary list, and any other value selects the primary list.
        if (from == 1) {
            secondaryListeners.add(callback);
        } else {
            primaryListeners.add(callback);
        }

        // A bound account with cached info yields a success result without contacting WeChat.
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService.isWeixinBound()) {
            UserInfo info = userService.getUserInfo();
            if (info != null) {
                sendUserInfoResult(from, info);
                return;
            }
        }

        // When the package named by the decoded string is absent, a failure result with count -1
        // is delivered immediately.
        if (!AppUtils3.isPackageInstalled(context, StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            Resource result = new Resource();
            result.setCount(-1);
            result.setTitle(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            LogUtils.warn(null, result.getOwner());
            deliverResult(from, result);
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, AppBootstrap.getConfig().getClientAppId(), true);
        SendAuth.Req wxReq = new SendAuth.Req();
        wxReq.scope = StringCipher.decrypt(new byte[]{}, new byte[]{});
        wxReq.state = StringCipher.decrypt(new byte[]{}, new byte[]{});
        api.sendReq(wxReq);
        // Records the request's from in a static field, so a second login before the response
        // overwrites it.
        WXEntryActivity.tempFrom = from;
    }

    @Override
    public void deliverResult(int from, Resource result) {
        // Replacing null with a count -1 failure means the routed callback always receives a
        // Resource.
        if (result == null) {
            result = new Resource();
            result.setCount(-1);
            result.setTitle(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        dispatcher.getCallback(from).dispatch(result);
    }

    @Override
    public void onWxResponse(int from, BaseResp resp) {
        // errCode maps 0 to 0, -2 to 1, -1 to 2 and anything else to 3, using errStr when it is
        // non-empty. For example, errCode -2 ends in onPayResult(1, decoded message).
        if (resp.getType() == 5 && pendingCallback != null) {
            int code;
            String msg;
            switch (resp.errCode) {
                case 0:
                    code = 0;
                    msg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
                case -2:
                    code = 1;
                    msg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
                case -1:
                    code = 2;
                    msg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    code = 3;
                    msg = (resp.errStr != null && !"".equals(resp.errStr)) ?
                            resp.errStr : StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
            }

            // Only code 0 calls onComplete.
            if (code == 0) {
                pendingCallback.onComplete();
            } else {
                pendingCallback.onPayResult(code, msg);
            }
            // Clearing makes each payment result fire once.
            pendingCallback = null;
        } else {
            dispatcher.getCallback(from).onResp(resp);
        }
    }

    @Override
    public void startPay(Context context, String payData, PayCallback2 callback) {
        // fastjson parses payData, and the SDK API below uses that payload's appid rather than the
        // configured client app id.
        AppWXPayBean wxData = JSON.parseObject(payData, AppWXPayBean.class);

        if (!AppUtils3.isPackageInstalled(context, StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            callback.onPayResult(2, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, wxData.appid, false);
        int sdkVersion = api.getWXAppSupportAPI();
        // The installed app's supported API level must reach this fixed threshold, or code 2 is
        // reported. pendingCallback is set before sendReq so that the response can find it.
        if (sdkVersion >= 570425345) {
            pendingCallback = callback;
            PayReq req = new PayReq();
            req.appId = wxData.appid;
            req.partnerId = wxData.partnerId;
            req.prepayId = wxData.prepayId;
            req.packageValue = wxData.replacePackage;
            req.nonceStr = wxData.nonceStr;
            req.timeStamp = wxData.timestamp;
            req.sign = wxData.sign;
            // A false return means no response will come, so code 3 is reported and the pending
            // callback is cleared.
            if (!api.sendReq(req)) {
                pendingCallback.onPayResult(3, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                pendingCallback = null;
            }
        } else {
            callback.onPayResult(2, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void sendUserInfoResult(int from, UserInfo info) {
        // Count 0 marks success. Sex, head image URL and WeChat name go into the Locator's port,
        // query and host, while the access token, union id and open id go into owner, tag and
        // description.
        Resource result1 = new Resource();
        result1.setCount(0);

        Resource.Locator meta = new Resource.Locator();
        meta.setPort(info.getSex());
        meta.setQuery(info.getHeadImgUrl());
        meta.setHost(info.getWeixinName());
        result1.setMeta(meta);
        result1.setOwner(info.getAccessToken());
        result1.setTag(info.getWeixinUnionId());
        result1.setDescription(info.getWeixinOpenId());
        result1.setEnabled(true);

        LogUtils.warn(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        deliverResult(from, result1);
    }

    /**
     * 来源为 1 时返回 1，否则返回 2
     */
    public static int toPlatformCode(int from) {
        return from == 1 ? 1 : 2;
    }

}
