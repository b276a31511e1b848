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
            result.loggedIn = true;
        }
        if (AppBootstrap.getConfig().getAdCallbacks() != null) {
            AppBootstrap.getConfig().getAdCallbacks().loadAccount(result, new ResultCallback(this, result));
        } else {
            this.accountManager.applyLoginResult(result, null);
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
        parseConfig.code = 200;
        this.accountManager.reportLogin(StringDecoder.decode(new byte[]{}, new byte[]{}), parseConfig.token, parseConfig.loggedIn, parseConfig.memberLevel, parseConfig.vip);
        RemoteConfigLoader.getInstance().load(AppBootstrap.getAppContext().getApplicationContext(), imei -> processResult(parseConfig, imei));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
