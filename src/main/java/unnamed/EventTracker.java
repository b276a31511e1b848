/*
 * Collects analytics events and either sends them through JsonApiClient or holds them in an
 * in-memory queue, depending on what PrivacyManager.isPrivacyAgreed() returns. The public entry
 * points trackEvent, logEvent, report and dispatchWithCallback all funnel into dispatch. For one
 * event type, dispatch builds a payload from the device-info map, the JSON cache in
 * JsonSettingsStore, the caller's data, network details and a date-match flag, then calls
 * sendRequest. Two other types send only the caller's data to getJson or postJson. The cache is
 * read and written only while holding the store's monitor, and init collects device info and
 * replays queued events.
 */
package unnamed;

import com.android.volley.Response;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public interface Constants {
        String KEY_A = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_B = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_C = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holds a queued event's type, name and data but not its listeners, so a replayed event is
     * sent without callbacks. It does not override equals, so list removal compares entries by
     * identity.
     */
    public class PendingEvent {
        public String type;
        public String name;
        public JSONObject data;

        public PendingEvent(String type, String name, JSONObject data) {
            this.type=type;
            this.name=name;
            this.data=data;
        }
    }

    /**
     * Stays null until the first enqueue creates it; init skips flushing while it is still null.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Created on the first matchesDate call that finds a stored value, then reused.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Every loadJson and saveJson in this class runs inside synchronized(store), so the
     * load-modify-save sequences in merge and removeKey don't interleave with each other or with
     * the read in dispatch.
     */
    private final JsonSettingsStore store;
    /**
     * Supplies the stored string that matchesDate compares against the formatted current
     * timestamp.
     */
    private final SettingsStore2 idProvider;
    /**
     * Set by the constructor only when isPrivacyAgreed() is false, and otherwise by init; it stays
     * null until one of them runs.
     */
    private Map<String, Object> deviceInfo;
    /**
     * collectDeviceInfo adds this to the map only when it is non-empty, which is why the
     * constructor and init assign it before collecting.
     */
    private String installId = null;

    /**
     * Routes one event by its type string, and queues it instead when isPrivacyAgreed() returns
     * true. The listeners are used only on the getJson and postJson branches.
     */
    private void dispatch(String type, String name, JSONObject data, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long currentTime = System.currentTimeMillis();
        // On this path nothing is sent and the listeners are dropped, because PendingEvent keeps
        // only type, name and data.
        if(PrivacyManager.getInstance().isPrivacyAgreed()) {
            enqueue(type,name,data);
            if (System.currentTimeMillis() - currentTime > 1712891783409L)
                System.out.println(System.currentTimeMillis() - currentTime +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // The do-while(false) lets each branch break out to the shared timing code at the end.
            do {
                // If the type matches neither this constant nor either of the two checked below,
                // the event is silently dropped: params is built and then discarded.
                if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    JSONObject params = new JSONObject();
                    // Only the caller's data goes to getJson and postJson; device info and the
                    // cache are not added on these branches.
                    DeviceReportUtils.copyJson(data,params);

                    if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        JsonApiClient.getInstance().getJson(params, successListener, errorListener);
                        break;
                    }
                    if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        JsonApiClient.getInstance().postJson(params, successListener, errorListener);
                        break;
                    }
                    break;
                }
                // The payload is seeded from the device-info map, then the stored cache and then
                // the caller's data are copied in.
                JSONObject params = new JSONObject(deviceInfo);
                synchronized (store) {
                    try {
                        JSONObject cache = store.loadJson();
                        DeviceReportUtils.copyJson(cache, params);
                    } catch (Throwable e) {
                        currentTime = System.currentTimeMillis()-currentTime;
                        if(currentTime > 1712891783409L)
                            System.out.println(currentTime +
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        throw e;
                    }
                }
                DeviceReportUtils.copyJson(data, params);

                final String network = NetworkDescriber.describeNetwork(AppBootstrap.getAppContext());
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        network.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), network);

                final long timestamp = System.currentTimeMillis();
                // True when no value is stored, or when the stored value equals today's timestamp
                // in the configured format.
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), matchesDate(timestamp));

                // 只要字段冲突了, 就直接使用此client的字段值
                if (params.has(StringDecoder2.decode(new byte[]{}, new byte[]{})) &&
                        deviceInfo.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            deviceInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }

                // No listeners are passed here, so callbacks given to dispatchWithCallback never
                // fire when the type routes to this branch.
                JsonApiClient.getInstance().sendRequest(name, params);

            } while ( false );
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        currentTime = System.currentTimeMillis()-currentTime;
        if(currentTime > 1712891783409L)
            System.out.println(currentTime +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as dispatch with null listeners. Every public entry point except dispatchWithCallback
     * uses it, and so does init's replay.
     */
    private void dispatchSilently(String type, String name, JSONObject params) {
        long time = System.currentTimeMillis();
        dispatch(type, name, params,null,null);
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends to the end of the list, so init replays events in the order they arrived.
     */
    private void enqueue(String type, String name, JSONObject data) {
        long time = System.currentTimeMillis();
        if (pendingEvents==null)
            pendingEvents = new ArrayList<>();
        synchronized (pendingEvents) {
            try {
                pendingEvents.add(new PendingEvent(type,name,data));
            }
            finally {
                time = System.currentTimeMillis()-time;
                if(time > 1712891783409L)
                    System.out.println(time +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reached only through InstanceHolder. Device info is gathered here only when
     * isPrivacyAgreed() is false; otherwise deviceInfo stays null until init, while the store and
     * id provider are always created.
     */
    private EventTracker() {
        if(!PrivacyManager.getInstance().isPrivacyAgreed()) {
            this.installId = DeviceInfo.getAndroidId(AppBootstrap.getAppContext());
            this.deviceInfo = collectDeviceInfo();
        }
        store = new JsonSettingsStore();
        idProvider = new SettingsStore2();
    }

    public static EventTracker getInstance() {
        long time = System.currentTimeMillis();
        EventTracker instance = InstanceHolder.getInstance();
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * The JVM initializes this holder on first access, so the tracker is constructed once, lazily,
     * under the class-initialization lock.
     */
    public static class InstanceHolder {
        private static final EventTracker instance = new EventTracker();

        private InstanceHolder() {}

        public static EventTracker getInstance() {
            long time = System.currentTimeMillis();
            EventTracker instance = InstanceHolder.instance;
            time = System.currentTimeMillis()-time;
            if(time > 1712891783408L)
                System.out.println(time +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return instance;
        }
    }

    @SuppressWarnings("unused")
    public void trackEvent(String eventName, JSONObject eventData) {
        long time = System.currentTimeMillis();
        dispatchSilently(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName, eventData);
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when nothing is stored. For example, it returns false when the stored value
     * differs from the timestamp formatted with the pattern.
     */
    private boolean matchesDate(long timestamp) {
        long time = System.currentTimeMillis();
        final String previous = idProvider.read();
        if (TextUtils.isEmpty(previous)) {
            time = System.currentTimeMillis()-time;
            if(time > 1712891783409L)
                System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // The default locale is captured once, here; a later locale change does not affect this
        // formatter.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault());
        }
        boolean _return = previous.equals(dateFormat.format(timestamp));
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _return;
    }

    /**
     * Builds the fixed device description that dispatch places under every payload sent on its
     * send branch.
     */
    private Map<String, Object> collectDeviceInfo() {
        long time = System.currentTimeMillis();
        Map<String, Object> info = new HashMap<String, Object>();
        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 获取sdk版本号
        try {
            final AppHost client = ModuleRegistry.getModule(AppHost.class);
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), client.getSDKVersionName());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), client.getSDKVersionCode());
            // The same version code value is stored a second time, under the key on this line.
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), client.getSDKVersionCode());
        } catch (final Exception ignored) {
        }

        final String osVersion = Build.VERSION.RELEASE;
        // A null release string is replaced with a fallback constant, so this entry is never null.
        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), osVersion == null ?
                StringDecoder2.decode(new byte[]{}, new byte[]{}) : osVersion);

        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                DeviceReportUtils.getManufacturerBrand());

        final String deviceModel = Build.MODEL;
        // A null or empty model gets a fallback constant; otherwise surrounding whitespace is
        // trimmed.
        if (TextUtils.isEmpty(deviceModel)) {
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    deviceModel.trim());
        }

        try {
            final PackageInfo pInfo =
                    AppBootstrap.getAppContext().getPackageManager().getPackageInfo(AppBootstrap.getAppContext().getPackageName(), 0);
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pInfo.versionName);
        } catch (final Exception e) {
            final String logTag = EventTracker.logTag;
            LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logThrowable(logTag, e);
        }

        // These metrics sizes are kept as the result if the window-manager steps below fail.
        final DisplayMetrics dm = AppBootstrap.getAppContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        try {
            final WindowManager windowManager =
                    (WindowManager)AppBootstrap.getAppContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final Display display = windowManager.getDefaultDisplay();
            final int orientation = display.getRotation();
            // On API 17 and above, getRealSize replaces the metrics values with the full display
            // size; older devices keep the DisplayMetrics values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                final Point point = new Point();
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            }

            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    DeviceReportUtils.selectOnFlagMatch(orientation, width, height));
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    DeviceReportUtils.selectOnFlagMismatch(orientation, width, height));
        } catch (final Exception e) {
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), width);
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), height);
        }

        if (!TextUtils.isEmpty(installId)) {
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), installId);
        }

        // An unmodifiable view, so no caller can add keys; dispatch copies it into a fresh
        // JSONObject before adding anything.
        Map _return = Collections.unmodifiableMap(info);
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _return;
    }

    @SuppressWarnings("unused")
    public void init(boolean isPerfGuardOn) {
        long time = System.currentTimeMillis();
        do {
            // When the flag is true, init does nothing: device info is not refreshed and queued
            // events stay queued.
            if (isPerfGuardOn) break;

            installId = DeviceInfo.getAndroidId(AppBootstrap.getAppContext());
            deviceInfo = collectDeviceInfo();

            if (pendingEvents!=null) {
                synchronized (pendingEvents) {
                    try {
                        // Iterates a snapshot because, while isPrivacyAgreed() is true, each
                        // dispatchSilently call re-enqueues into this same list. The lock is
                        // reentrant, so the add succeeds, and iterating the live list would throw
                        // ConcurrentModificationException.
                        List<PendingEvent> events = new ArrayList<>(pendingEvents);
                        for (PendingEvent pending : events)
                            dispatchSilently(pending.type, pending.name, pending.data);
                        // removeAll matches by identity, so only the replayed objects are removed.
                        // For example, with 3 queued events and privacy still agreed, 3 new
                        // entries are added and 3 old ones removed, leaving 3 queued.
                        pendingEvents.removeAll(events);
                    } catch (Throwable e) {
                        time = System.currentTimeMillis() - time;
                        if (time > 1712891783409L)
                            System.out.println(time +
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        throw e;
                    }
                }
            }

        } while ( false );
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    public void reset() {
        long time = System.currentTimeMillis();
        synchronized(store) {
            try {
                // Replaces the entire cache with an empty object; the device info and the pending
                // queue are left untouched.
                store.saveJson(new JSONObject());
            }
            finally {
                time = System.currentTimeMillis()-time;
                if(time > 1712891783409L)
                    System.out.println(time +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void removeKey(String key) {
        long time = System.currentTimeMillis();
        synchronized(store) {
            try {
                // Load, remove and save run under one lock so a concurrent merge can't be lost
                // between the read and the write. Removing an absent key leaves the cache as it
                // was and still saves it.
                JSONObject cache = store.loadJson();
                cache.remove(key);
                store.saveJson(cache);
            }
            finally {
                time = System.currentTimeMillis()-time;
                if(time > 1712891783409L)
                    System.out.println(time +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Dispatches the given JSON object without callbacks.
     *
     * @param json the JSON object to dispatch
     */
    @SuppressWarnings("unused")
    public void report(JSONObject json) {
        long time = System.currentTimeMillis();
        // Passes a null name, which reaches sendRequest unchanged when this type routes to the
        // send branch.
        dispatchSilently(StringDecoder2.decode(new byte[]{}, new byte[]{}),null,json);
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void logEvent(String event) {
        long time = System.currentTimeMillis();
        // Sends an empty data object, so on the send branch the payload holds only device info,
        // cache contents, network details and the date flag.
        dispatchSilently(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                event, new JSONObject());
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the contents of the JSON object cache.
     *
     * @return the contents of the JSON object cache
     */
    public JSONObject getCache() {
        long time = System.currentTimeMillis();
        // Holding the store lock keeps this read from running during another method's
        // load-modify-save.
        synchronized(store) {
            try {
                JSONObject result = store.loadJson();
                return result;
            }
            finally {
                time = System.currentTimeMillis()-time;
                if(time > 1712891783409L)
                    System.out.println(time +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Merges the data into the tracker cache. Calling this method may overwrite existing values.
     *
     * @param json the JSON object to be added to the tracker cache.
     */

    public void merge(JSONObject json) {
        long time = System.currentTimeMillis();
        // A null argument returns before the store is touched, so the cache is neither loaded nor
        // rewritten.
        if (json == null) {
            time = System.currentTimeMillis()-time;
            if(time > 1712891783409L)
                System.out.println(time +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        synchronized(store) {
            try {
                // Loading, merging and saving happen in one locked block, so two concurrent merges
                // can't drop each other's keys.
                JSONObject cache = store.loadJson();
                DeviceReportUtils.mergeJson(json, cache);
                store.saveJson(cache);
            }
            finally {
                time = System.currentTimeMillis()-time;
                if(time > 1712891783409L)
                    System.out.println(time +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @SuppressWarnings("unused")
    public void dispatchWithCallback(JSONObject data, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long time = System.currentTimeMillis();
        // The listeners fire only if this type routes to getJson or postJson; they are ignored on
        // the send branch and dropped when the event is queued.
        dispatch(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, data, successListener, errorListener);
        time = System.currentTimeMillis()-time;
        if(time > 1712891783409L)
            System.out.println(time +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

}
