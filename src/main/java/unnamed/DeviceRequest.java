/*
 * Posts device details and event reports to server endpoints through JsonRequestClient, with
 * method code 1. requestDeviceInfo gathers user-agent strings, the first install time, the ADB,
 * developer-options and VPN flags, an optional SIM state and an optional remote-config key into a
 * JSON object, and passes the caller's listeners through. reportEvent and reportEventWithValue
 * send an event code, plus a value in the second case, and handle the response themselves with
 * logging; the value variant also calls AdLogger.reportAdType. Every endpoint URL comes from
 * decryptWithKey, and exceptions thrown while building or sending are printed and swallowed, so in
 * that case the caller gets no callback.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceRequest extends BaseApiService {
    /**
     * Every request builder later reads the context field and passes it to JsonRequestClient.
     */
    public DeviceRequest(Context context) {
        super(context);
    }

    public void requestDeviceInfo(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        // The URL is built outside the try, so an exception from decryptWithKey reaches the caller
        // instead of being printed.
        String url = this.decryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime;
        try {
            // 收集设备信息作为请求参数
            JSONObject params = new JSONObject();
            String webUserAgent = DeviceInfo.getWebUserAgent();
            String userAgent = DeviceInfo.getUserAgent();
            // Each user agent is added only when non-empty. The one-argument URLEncoder.encode
            // uses the platform default charset.
            if (!TextUtils.isEmpty(webUserAgent)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }

            if (!TextUtils.isEmpty(userAgent)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(userAgent));
            }

            // The install time and the ADB, developer-options and VPN flags are always included,
            // unlike the conditional fields around them.
            long firstInstallTime = DeviceInfo.getFirstInstallTime(context);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(context));
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.isDevelopmentEnabled(context));
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnActive());
            // The SIM readiness flag is sent only when the manufacturer check fails.
            if (!EnvironmentChecker.isManufacturerMatch()) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.isSimReady());
            }

            // The selected key is sent as a one-element array, and only on a non-special ROM when
            // the key is non-empty.
            if (!EnvironmentChecker.isSpecialRom()) {
                String selectedKey = RemoteConfigLoader.getInstance().getSelectedKey();
                if (!TextUtils.isEmpty(selectedKey)) {
                    JSONArray keysArray = new JSONArray();
                    keysArray.put(selectedKey);
                    params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), keysArray);
                }
            }

            // The full parameter set is logged before the request is built.
            String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + params.toString();
            LogUtils.debugLines(logTag, logMessage);
            // The caller's listeners are attached unchanged, so the request client decides when
            // and on which thread they run.
            JsonRequestClient requestClient = JsonRequestClient.createBuilder(context)
                    .setUrl(url)
                    .setParams(params)
                    .setListener(success)
                    .setErrorListener(error)
                    .setMethod(1)
                    .build();
            requestClient.send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783346L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fire-and-report: the outcome reaches only the log, never the caller.
     */
    public void reportEvent(int eventCode) {
        long startTime = System.currentTimeMillis();
        String otherMethod = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String url = decryptWithKey(otherMethod);
        long endTime;
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    eventCode);
            JsonRequestClient.createBuilder(context)
                    .setUrl(url)
                    .setParams(params)
                    .setListener(response -> {
                        long endTime2 = System.currentTimeMillis();
                        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtils.debugLines(tag, message);
                        long endTime3 = System.currentTimeMillis();
                        long duration = endTime3 - endTime2;
                        if (duration > 1712891783346L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long endTime2 = System.currentTimeMillis();
                        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                        LogUtils.debugLines(tag, message);
                        long endTime3 = System.currentTimeMillis();
                        long duration = endTime3 - endTime2;
                        if (duration > 1712891783346L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setMethod(1)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783346L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null value makes JSONObject.put remove that key, so the request then carries only the
     * event code.
     */
    public void reportEventWithValue(int eventCode, String value) {
        long startTime = System.currentTimeMillis();
        String url = decryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventCode);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            JsonRequestClient.createBuilder(context)
                    .setUrl(url)
                    .setParams(params)
                    .setListener(response -> {
                        long callbackStart = System.currentTimeMillis();
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + eventCode
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The last flag is true here and false in the error listener, so AdLogger
                        // can tell whether the request was delivered.
                        AdLogger.reportAdType(eventCode, value, false, true);
                        long duration = System.currentTimeMillis() - callbackStart;
                        if (duration > 1712891783346L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long callbackStart = System.currentTimeMillis();
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        // A failed request still reports the event to AdLogger, with the delivery
                        // flag false.
                        AdLogger.reportAdType(eventCode, value, false, false);
                        long duration = System.currentTimeMillis() - callbackStart;
                        if (duration > 1712891783346L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setMethod(1)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712891783346L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The request URL is whatever DeviceInfo4.buildSignature returns for the current session id,
     * the app key and the given input, so a new session id changes every URL built afterwards.
     */
    @Override
    public String decryptWithKey(String input) {
        String result;
        long startTime = System.currentTimeMillis();
        result = DeviceInfo4.buildSignature(DeviceInfo4.getSessionId(), getAppKey(), input);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783346L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783346L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
