// Stand-in for the Alipay SDK's payment (com.alipay.sdk.app.PayTask): not served by a registry, and no Alipay
// here. Every payment answers unpaid (result status 4000, as Alipay reports a failed order payment).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
