/*
 * Answers consent queries with a boolean, taken from a JSON POST response and cached in memory for
 * reuse until the UTC day changes. loaded, lastCheckTime and cachedResult are written together in
 * handleResponse and cleared together in reset, which also sends a device-id report. A network
 * error reports false but leaves the cache untouched, so the next call tries again.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 从服务端获取同意信息，并按天缓存结果
 */
public class ConsentProvider implements AdConfigListener {

    private boolean loaded = false;
    private long lastCheckTime = 0L;
    private Boolean cachedResult;

    @Override
    public void getConsent(Callback4<Boolean> callback) {
        long time = System.currentTimeMillis();
        // A cache hit needs all five: loaded set, a non-null result, a positive timestamp, the
        // same UTC day, and a non-null callback. With a null callback the method still sends a
        // request, and the response refreshes the cache.
        if (loaded && cachedResult != null) {
            long lastTime = lastCheckTime;
            if (lastTime > 0L && isSameDay(lastTime) && callback != null) {
                callback.onSuccess(cachedResult);
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1712891783109L)
                    System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
        }
        new JsonPostRequest(AppBootstrap.getAppContext()).postRequest(
            json -> handleResponse(callback, json),
            error -> {
                long time2 = System.currentTimeMillis();
                if (callback != null)
                    callback.onSuccess(false);
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1712891783109L)
                    System.out.println(elapsed2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
        );
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783109L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    private void handleResponse(Callback4<Boolean> callback, JSONObject response) {
        long time = System.currentTimeMillis();
        // The result is true only if the key is present and its value reads as true; a missing key
        // or an unreadable value gives false.
        boolean result = response.has(StringDecoder2.decodeString(new byte[]{}, new byte[]{})) && response.optBoolean(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), false);
        loaded = true;
        lastCheckTime = System.currentTimeMillis();
        cachedResult = result;

        if (callback != null) {
            callback.onSuccess(result);
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783109L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断时间戳与当前时间是否在同一天（按UTC天计算）
     */
    private boolean isSameDay(long timeComp) {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        long aDay = 24 * 60 * 60 * 1000;
        // Both times are rounded down to a multiple of 86,400,000 ms, which is UTC midnight. For
        // example, 90,000,000 and 100,000,000 both round down to 86,400,000 and so count as the
        // same day, whatever the local time zone.
        boolean result = (now - (now % aDay)) == (timeComp - (timeComp % aDay));
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783109L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * 清除缓存的同意信息
     */
    @Override
    public void reset(Context context) {
        long time = System.currentTimeMillis();
        // Clearing all three fields makes the next getConsent miss the cache and fetch again.
        loaded = false;
        lastCheckTime = 0;
        cachedResult = null;
        FeedbackHelper.sendReportWithDeviceId(context);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783109L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }
}
