package unnamed;

import com.android.volley.Response;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResponseHandler implements Response.Listener {
    public final AccountManager accountManager;

    public JsonResponseHandler(AccountManager accountManager2) {
        this.accountManager = accountManager2;
    }

    private void processResult(AdResult result, String imei) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imei)) {
            result.hasImei = true;
        }
        if (AppBootstrap.getConfig().getUserId() != null) {
            AppBootstrap.getConfig().getUserId().verify(result, new ResultCallback(this, result));
        } else {
            AccountManager.applyLoginResult(this.accountManager, result, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(Object response) {
        long startTime = System.currentTimeMillis();
        handleResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugLines(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject);
        AdResult parseConfig = ConfigParser.parseConfig(jSONObject);
        parseConfig.statusCode = 200;
        String str = parseConfig.message;
        boolean z = parseConfig.hasImei;
        AccountManager.reportLogin(this.accountManager, StringDecoder.decode(new byte[]{}, new byte[]{}), str, z, parseConfig.detail, parseConfig.extra);
        RemoteConfigLoader.getInstance().load(AppBootstrap.getAppContext().getApplicationContext(), imei -> processResult(parseConfig, imei));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
