/*
 * Declares the purchase contract only, with no shared state here. Results arrive through callbacks
 * rather than return values, except setUserId and getUserId, which are synchronous. Every
 * asynchronous member except queryMemberInfo also takes a separate ErrorCallback for failures.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.Callback4;
import unnamed.ErrorCallback;
import unnamed.MemberInfo;
import unnamed.OrderStatus;
import unnamed.PayParams;
import unnamed.PayResult;

/** In-app purchase and membership: member info, goods, redeem codes, orders and payment (WeChat 1, Alipay 2). */
public interface FunctionInnerBuy {
    void queryMemberInfo(Callback4<MemberInfo> callback);

    void queryGoodsList(String data, Callback4<JSONArray> callback, ErrorCallback errorCallback);

    void queryDefaultGoodsList(Callback4<JSONArray> callback, ErrorCallback errorCallback);

    void redeemCode(String token, Callback4<String> successCallback, ErrorCallback errorCallback);

    void setUserId(String userId);

    String getUserId();

    void queryUserOrders(Callback4<JSONArray> callback, ErrorCallback errorCallback);

    /**
     * Only pay takes an Activity and an explicit payType; payWithDefaultType and authorizePay take
     * neither.
     */
    void pay(Activity activity, int payType, PayParams params, Callback4<PayResult> callback, ErrorCallback errorCallback);

    void payWithDefaultType(PayParams params, Callback4<PayResult> callback, ErrorCallback errorCallback);

    void authorizePay(PayParams params, Callback4<PayResult> callback, ErrorCallback errorCallback);

    void queryOrderStatus(String data, Callback4<OrderStatus> callback, ErrorCallback errorCallback);
}
