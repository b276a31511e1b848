/*
 * Starts an in-app payment through the IWXAPI open SDK and turns its responses into outcome codes
 * 0 to 3. launchWxPay stores the caller's callback in PayStateHolder before sending. If the
 * request cannot be sent, it reports code 3 to that callback and clears it. parseWxResponse maps a
 * response to a code and message, and postResult broadcasts such a pair as a PayResultEvent.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {

    /**
     * Posted non-sticky, so only subscribers registered at that moment receive it.
     */
    public static void postResult(int code, String err) {
        PayResultEvent ev = new PayResultEvent();
        ev.code = code;
        ev.message = err;
        EventBus.getDefault().post(ev);
    }

    /**
     * errCode 0 maps to 0, -2 to 1, -1 to 2, and anything else to 3. Responses that are not pay
     * commands keep 3 and the initial message. For an unlisted errCode, a non-empty errStr is used
     * as the message, otherwise a decoded default.
     */
    public static Pair<Integer, String> parseWxResponse(BaseResp resp) {
        int outcome = 3;
        String errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case -2:
                    outcome = 1;
                    errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case -1:
                    outcome = 2;
                    errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case 0:
                    outcome = 0;
                    errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    errMsg = (resp.errStr != null && !"".equals(resp.errStr))
                            ? resp.errStr
                            : StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        return Pair.create(outcome, errMsg);
    }

    public static void launchWxPay(Activity act, WxPayParams params, PayCallback cb) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(act, params.appId, false);
        // The callback is stored before any check so the failure branches below can read it back.
        // After a successful send it stays stored for whoever handles the later response.
        PayStateHolder.getInstance().setCallback(cb);
        // The request is sent only when the installed app reports a supported API level of at
        // least this constant. Otherwise code 3 is reported and a toast is shown.
        if (wxapi.getWXAppSupportAPI() >= 570425345) {

            PayReq req = new PayReq();
            req.appId       = params.appId;
            req.partnerId   = params.partnerId;
            req.prepayId    = params.prepayId;
            req.packageValue = params.packageValue;
            req.nonceStr    = params.nonceStr;
            req.timeStamp   = params.timeStamp;
            req.sign        = params.sign;

            // When sendReq returns false, the callback gets code 3 and is cleared so a later
            // response cannot invoke it.
            boolean sent = wxapi.sendReq(req);
            if (!sent) {
                PayStateHolder.getInstance().getCallback()
                        .onPayResult(3, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                PayStateHolder.getInstance().setCallback(null);
            }
        } else {
            PayStateHolder.getInstance().getCallback()
                    .onPayResult(3, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            PayStateHolder.getInstance().setCallback(null);
            ToastHelper2.showText(act, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
