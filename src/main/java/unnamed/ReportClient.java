/*
 * Posts device reports to a signed endpoint and keeps the last reported install time. collectInfo
 * gathers the install time, user agents, optional location, device-setting flags and file keys
 * into a JSON body, then waits for a black-box id before sendEvent posts it. reportLog posts a
 * single log message. Both build their URL through decryptWithKey. After each collectInfo send,
 * updateTimestamp persists the install time and emits a tracking event when the time has changed.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient extends BaseApiService {
    private PreferenceStore storage = new PreferenceStore(AppBootstrap.getAppContext(),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * lastTimestamp is read from the store when the instance is created, so a value saved by an
     * earlier instance is seen by later ones.
     */
    private long lastTimestamp = storage.getLong(
            StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public ReportClient(Context context) {
        super(context);
    }

    /**
     * Persists ts and fires a tracking event only when ts differs from the cached value, so
     * repeated reports with the same install time give one event. The value is written before the
     * event is built, so a JSON error in the event still leaves the new value stored.
     */
    private void updateTimestamp(long ts) {
        long startTime = System.currentTimeMillis();

        if (ts != this.lastTimestamp) {
            this.lastTimestamp = ts;
            this.storage.putLong(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), this.lastTimestamp);
            JSONObject eventData = new JSONObject();
            try {
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateFormatUtils.formatMillis(this.lastTimestamp, null));
                EventTracker.getInstance().trackEvent(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Completes the body built by collectInfo and posts it. A failure while adding fields is
     * printed, and the request still goes out with whatever the body holds by then.
     */
    private void sendEvent(JSONObject body, Set fileKeys, String url, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener, long firstInstallTime, String blackBoxAppId) {
        long startTime = System.currentTimeMillis();

        try {
            // The black-box id is optional; an empty or null id leaves its field out of the body.
            if (!TextUtils.isEmpty(blackBoxAppId)) {
                body.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), blackBoxAppId);
            }
            // fileKeys is a raw Set of Strings, and its iteration order decides the array order,
            // which for the HashSet from collectInfo is not fixed.
            JSONArray fileKeysArray = new JSONArray();
            int i = 0;
            Iterator keysIter = fileKeys.iterator();
            while (keysIter.hasNext()) {
                String key = (String) keysIter.next();
                fileKeysArray.put(i, key);
                ++i;
            }
            body.put(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), fileKeysArray);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (AppBootstrap.isDebugMode()) {
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), (
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{})) + body.toString());
        }

        JsonRequestClient client = ((JsonRequestClient.Builder) ((JsonRequestClient.Builder) ((JsonRequestClient.Builder)
                ((JsonRequestClient.Builder) ((JsonRequestClient.Builder) JsonRequestClient.createBuilder(this.context)
                        .setUrl(url))
                        .setParams(body))
                        .setListener(successListener))
                        .setErrorListener(errorListener))
                        .setRetries(1))
                .build();
        client.send();
        // updateTimestamp runs after send returns and does not depend on the listeners, so the
        // install time is stored whatever the outcome of the request.
        updateTimestamp(firstInstallTime);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public String decryptWithKey(String endpoint) {
        long startTime = System.currentTimeMillis();

        // Builds the value from the current session id, getAppKey and the endpoint. reportLog and
        // collectInfo use the result directly as the request URL.
        String sign = DeviceInfo4.buildSignature(DeviceInfo4.getSessionId(), this.getAppKey(), endpoint);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return sign;
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();

        String resultStr = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return resultStr;
    }

    /**
     * Posts a single message with a flag set to true and no success or error listeners, then
     * reports the same message to EventTracker together with the server URL.
     */
    public void reportLog(String str) {
        long startTime = System.currentTimeMillis();

        String url = this.decryptWithKey(StringDecoder2.decode(new byte[]{},
                new byte[]{}));

        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
            // Unlike the log call in sendEvent, this one is not gated by AppBootstrap.isDebugMode
            // and runs on every call.
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
            JsonRequestClient client = ((JsonRequestClient.Builder) ((JsonRequestClient.Builder)
                    ((JsonRequestClient.Builder) JsonRequestClient.createBuilder(this.context)
                            .setUrl(url))
                            .setParams(body))
                            .setRetries(1))
                    .build();
            client.send();
            // The tracking event is built after the request is handed to send. A JSON error here
            // is printed on its own and does not undo the request.
            JSONObject eventData = new JSONObject();
            try {
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap.getServerUrl());
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
                EventTracker.getInstance().trackEvent(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Builds the report body synchronously and posts it later from the black-box callback, so the
     * listeners are reached only through sendEvent. If an exception is thrown while the body is
     * being built, it is printed and nothing is sent.
     */
    public void collectInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = this.decryptWithKey(StringDecoder2.decode(new byte[]{},
                new byte[]{}));

        try {
            JSONObject body = new JSONObject();
            long firstInstallTime = DeviceInfo.getFirstInstallTime(this.context);
            body.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), firstInstallTime);
            String webUserAgent = DeviceInfo.getWebUserAgent();
            String originalUA = DeviceInfo.getUserAgent();
            if (!TextUtils.isEmpty(webUserAgent)) {
                // User agents are URL-encoded with the one-argument URLEncoder.encode, which uses
                // the platform default charset. Empty or null values are left out.
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(originalUA)) {
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(originalUA));
            }
            boolean locationEnabled = AppBootstrap.getConfig().isRequestPermission();
            // Location is read only when the config asks for the permission, and is added only if
            // coordinates come back; the first and second elements go under separate keys.
            if (locationEnabled) {
                double[] coords = DeviceInfo.getLocation(this.context);
                if (coords != null) {
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), coords[0]);
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), coords[1]);
                }
            }
            boolean adbEnabled = DeviceInfo.isAdbEnabled(this.context) ;
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adbEnabled);
            boolean devEnabled = DeviceInfo.isDevelopmentEnabled(this.context);
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), devEnabled);
            boolean vpnActive = NetworkUtils2.isVpnActive();
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), vpnActive);
            boolean simReady = DeviceInfo.isSimReady();
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), simReady);
            // The currently selected file key, when present, is sent as a one-element array.
            String fileKey = RemoteConfigLoader.getInstance().getSelectedKey();
            if (!TextUtils.isEmpty(fileKey)) {
                JSONArray files = new JSONArray();
                files.put(fileKey);
                body.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), files);
            }
            body.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 1);
            // keys is shared by the two callbacks: the loader callback fills it with the valid
            // keys, and the black-box callback hands it to sendEvent. If the black-box callback
            // runs first, the body carries whatever keys holds at that moment, possibly nothing.
            Set keys = new HashSet();
            RemoteConfigLoader.getInstance().load(this.context, source -> {
                long innerStart = System.currentTimeMillis();
                List configKeys = RemoteConfigLoader.getInstance().getValidKeys();
                keys.addAll(configKeys);
                long innerEnd = System.currentTimeMillis();
                long innerDuration = innerEnd - innerStart;
                if (innerDuration > 1712891783345L) {
                    System.out.println(innerDuration + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            });
            // The body, URL and install time captured here are used once the black-box id arrives,
            // so sendEvent may run after collectInfo has returned.
            BlackBoxManager.requestBlackBox(blackBoxAppId -> {
                sendEvent(body, keys, url, successListener, errorListener, firstInstallTime, blackBoxAppId);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
