package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The WeChat module (sign-in and pay) as the SDK asks it from the ModuleRegistry. */
public interface PayHandler extends AdEventListener {
    void registerListener(AdCallback4 callback);

    void login(Context context, int from, AdCallback4 callback);

    void deliverResult(int from, Resource result);

    /** WeChat's response, as its entry activity receives it; {@code from} is the sign-in's origin. */
    void onWxResponse(int from, BaseResp resp);

    void startPay(Context context, String payData, PayCallback2 callback);
}
