/*
 * Builds statistics records and the JSON that uploads them, and starts background Handlers on
 * their own HandlerThreads. createStat stamps a new Stat with a generated session id, its
 * serialized content and the server time, with both upload flags cleared. buildUploadPayload later
 * reads those fields and turns a list of Stats into one JSON object, adding batch-wide request
 * data and each stat's waiting time. createSimpleHandler is createHandler with no callback, and
 * extractStringList reads a JSON array of objects into a list of strings.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计数据-JSON格式工具类
 */
public final class StatJsonUtils {
    /**
     * 创建统计对象Stat
     *
     * @param event       事件名
     * @param jsonContent 事件内容
     * @return Stat对象
     */
    @NonNull
    public static Stat createStat(String event, JSONObject jsonContent) {
        long startTime = System.currentTimeMillis();
        Stat stat = new Stat();
        // The session id is sent twice per stat in buildUploadPayload: once on the stat entry and
        // once inside its content.
        stat.sessionId = RequestIdGenerator.generateRequestId();// 创建全局唯一-二次请求ID
        stat.eventName = event;
        // A null content is stored as an empty string, which buildUploadPayload turns back into an
        // empty JSONObject, so a null input uploads as {}.
        stat.content = jsonContent == null ? "" : jsonContent.toString();
        // The time is taken from ServerClock rather than the device clock, so buildUploadPayload
        // can subtract it from a later server time.
        stat.statCacheTime = ServerClock.getServerTime();
        // A new stat starts neither marked for upload nor uploaded.
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783010L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    /**
     * 创建一个Handler
     *
     * @param name 名称
     * @return Handler
     */
    @NonNull
    public static Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();
        HandlerThread statHandlerThread = new HandlerThread(name);
        // The thread must be running before getLooper can return its looper. No reference to the
        // thread is kept, so the only way to stop it is through the returned handler's looper.
        statHandlerThread.start();
        Handler ctxHandler = new Handler(statHandlerThread.getLooper(), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783010L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctxHandler;
    }

    /**
     * 创建一个简单的Handler
     *
     * @param name 名称
     * @return Handler
     */
    @NonNull
    public static Handler createSimpleHandler(@NonNull String name) {
        long startTime = System.currentTimeMillis();
        // With a null callback, messages are handled only by posted Runnables or by the Handler's
        // own handleMessage.
        Handler simpleHandler = createHandler(name, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783010L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleHandler;
    }

    /**
     * 从json串提取字符串列表
     *
     * @param json json串
     * @return 字符串列表
     */
    @Nullable
    public static List<String> extractStringList(JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783010L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A null object gives null, not an empty list.
            return null;
        }
        JSONArray list = json.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A missing or empty array also gives null, so callers see null both for no input and for
        // no items.
        if (list == null || list.length() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783010L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<String> strList = new ArrayList<>(list.length());
        for (int i = 0; i < list.length(); i++) {
            // optString returns an empty string when the key is absent, so the list always has one
            // entry per array element.
            strList.add(list.optJSONObject(i)
                    .optString(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783010L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strList;
    }

    /**
     * 构建上传JSON
     *
     * @param statList 统计事件列表
     * @return JSONObject
     */
    @Nullable
    public static JSONObject buildUploadPayload(List<Stat> statList, long uploadTime) {
        long startTime = System.currentTimeMillis();
        JSONObject uploadJson = new JSONObject();
        JSONArray uploadStatJson = new JSONArray();
        try {
            // The server time and request id are taken once, so every entry in the batch shares
            // them, while the session ids differ per stat.
            long currServerTime = ServerClock.getServerTime();
            String requestId = RequestIdGenerator.generateRequestId();// 创建全局唯一-二次请求ID
            for (Stat stat : statList) {
                JSONObject statJson = new JSONObject();
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.eventName);
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);
                // Non-empty content is parsed back into JSON, which can throw JSONException if the
                // stored text is not valid JSON.
                JSONObject content = TextUtils.isEmpty(stat.content)
                        ? new JSONObject() : new JSONObject(stat.content);
                content.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), requestId);// 上送的是-二次请求ID
                content.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), uploadTime);// 上送请求时间
                content.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);// 上送-事件ID
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), content);// Content
                // The waiting time is the current server time minus the cache time. For example,
                // 10,000 minus 7,500 gives 2,500.
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), currServerTime - stat.statCacheTime);// 滞留时间
                uploadStatJson.put(statJson);
            }
            // The array is attached only after every stat has been converted, so a failure on any
            // one of them leaves out the whole batch.
            uploadJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), uploadStatJson);
        } catch (JSONException e) {
            // The error is logged and the method falls through to the key check below.
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // The payload is returned only if it holds this key. Otherwise, as after a caught
        // exception, the result is null.
        if (uploadJson.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783010L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return uploadJson;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783010L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Called from buildUploadPayload's catch block with a decoded prefix followed by the exception
     * text.
     */
    public static void logError(String msg) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783010L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
