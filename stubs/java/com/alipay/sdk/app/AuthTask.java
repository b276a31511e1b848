// Stand-in for the Alipay SDK's sign-in (com.alipay.sdk.app.AuthTask): not served by a registry, and no Alipay
// here. Every sign-in answers that it failed (result status 4000, as Alipay reports a failure), with no user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
