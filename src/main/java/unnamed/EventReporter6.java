/*
 * Collects analytics calls from the app, turns them into JSON property objects and hands them to a
 * sender, either at once or after a hold. Most report methods build a fresh JSONObject under
 * decoded keys and pass it to dispatchEvent. dispatchEvent asks the AppHost module whether events
 * must wait; if so they go into pendingEvents, and flushEvents later replays them in arrival
 * order. Another group of methods only forwards ad-related calls to the EventReporter singleton. A
 * few calls reach a different channel directly, without the hold. One shared instance comes from
 * getInstance, and a static pendingExtra set by setPendingExtra is attached to the next
 * reportWithPendingExtra call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {

    /**
     * Created lazily by getInstance and kept for the life of the process once made.
     */
    private static EventReporter6 instance;
    /**
     * The application context taken from the context the first getInstance caller passes, so an
     * activity passed in is not held by the singleton.
     */
    private Context appContext;
    /**
     * Built once in the constructor over the application context; dispatchEvent and reportUrlClick
     * are its callers here.
     */
    private EventReporter5 eventSender;
    /**
     * Events held while the host defers. It is null until queueEvent first runs, and flushEvents
     * empties it rather than resetting it to null.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Static, so it is shared by all callers; volatile, so a value written on one thread is
     * visible to reportWithPendingExtra on another.
     */
    private static volatile String pendingExtra;

    /**
     * Private, so instances only come from getInstance; the sender shares the same application
     * context.
     */
    private EventReporter6(Context context) {
        appContext = context.getApplicationContext();
        eventSender = new EventReporter5(appContext);
    }

    /**
     * Overwrites any value not yet used, so only the latest value reaches the next
     * reportWithPendingExtra, which clears it after attaching it. Passing null or an empty string
     * means nothing gets attached.
     */
    public static void setPendingExtra(String extra) {
        long startTime = System.currentTimeMillis();
        pendingExtra = extra;
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends in call order and keeps duplicates; the list is created on first use. The params
     * object is kept by reference, so changes the caller makes to it later show up when
     * flushEvents replays it.
     */
    private void queueEvent(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, params));
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Compares the day of the year only, not the year itself.
    private boolean isSameDay(long timestamp) {
        long startTime = System.currentTimeMillis();
        // Both calendars come from Calendar.getInstance, so the day boundary is local midnight in
        // the default time zone. For example, a timestamp from yesterday at 23:59 local time has a
        // day-of-year one lower than today and returns false.
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        boolean isSame = target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isSame;
    }

    /**
     * Parses json, finds or creates a nested object under a decoded key, writes key and value into
     * it under two more decoded keys, and returns the re-serialized root. Any exception, such as
     * text that is not a JSON object, leaves the input alone and returns the original string.
     * Being static, it needs no instance.
     */
    public static String putNestedPair(String json, String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject root = new JSONObject(json);
            // optJSONObject returns null both when the entry is missing and when it holds a
            // non-object value, so in either case a new empty object replaces it.
            JSONObject paramsObj = root.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (paramsObj == null) {
                paramsObj = new JSONObject();
                root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), paramsObj);
            }
            // Existing entries under these two keys in the nested object are overwritten, so
            // repeated calls keep only the last pair.
            paramsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            paramsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            String result = root.toString();
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }

    private UROIAdEnum.ADN resolveAdNetwork(String network) {
        long startTime = System.currentTimeMillis();
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(network)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.bytedance_pangle;
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(network)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.gdt;
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(network)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.baidu;
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.other;
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        }
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each building one. The context is used
     * only when the instance is created; later calls ignore theirs.
     */
    public static EventReporter6 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventReporter6.class) {
                if (instance == null) {
                    instance = new EventReporter6(context);
                }
            }
        }
        EventReporter6 eventReporter6 = instance;
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventReporter6;
    }

    /**
     * Sends an event with null params through dispatchEvent, so it can be queued like any other.
     */
    public void reportLaunch() {
        long startTime = System.currentTimeMillis();
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds two fixed key-value pairs and reports them through AppHost.reportEvent directly,
     * skipping dispatchEvent, so this event is not held in pendingEvents. A JSONException is only
     * printed, and the event is still sent with whatever entries were put before the failure.
     */
    public void reportSdkInit() {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(AppHost.class).reportEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With isBackgrounded true nothing happens and queued events stay for a later call. Otherwise
     * each queued event goes back to dispatchEvent in the order it was queued, the list is
     * emptied, and SensorsEventSender is flushed even when nothing was queued.
     */
    public void flushEvents(boolean isBackgrounded) {
        long startTime = System.currentTimeMillis();
        if (!isBackgrounded) {
            if (this.pendingEvents != null) {
                for (PendingEvent event : this.pendingEvents) {
                    // Goes back through dispatchEvent rather than straight to the sender, so the
                    // host's defer check is applied again for each event.
                    dispatchEvent(event.name, event.params);
                }
                this.pendingEvents.clear();
            }
            SensorsEventSender.getInstance(appContext).flush();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty or null eventAction drops the call without sending anything. Label and channel are
     * optional and each is added only when non-empty, so ("", "tap", null) gives an object with
     * the action alone.
     */
    public void reportUserEvent(String channel, String eventAction, String eventLabel) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(eventAction)) {
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783007L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventAction);
            if (!TextUtils.isEmpty(eventLabel)) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventLabel);
            }
            if (!TextUtils.isEmpty(channel)) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
            }
            // On a JSONException the event is not dispatched at all, since the dispatch sits
            // inside the same try.
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the name under one decoded key and dispatches it under a fixed event name. A null
     * eventName makes JSONObject.put remove the key, so an empty object is sent.
     */
    public void reportEventName(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike most methods here, the dispatch sits outside the try. The event is sent even if a put
     * failed, carrying whatever entries made it in.
     */
    public void reportPair(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When params is given, the name is written into the caller's own object rather than a copy,
     * so the caller sees the extra key afterwards and any key of the same name is overwritten. A
     * null params gets a fresh object.
     */
    public void reportWithParams(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = params == null ? new JSONObject() : params;
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * code, tag and message are put unconditionally, and extra only when non-empty. A null tag or
     * message is removed by JSONObject.put instead of being stored as null.
     */
    public void reportDetailedEvent(int code, String tag, String message, String extra) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
            if (!TextUtils.isEmpty(extra)) {
                props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extra);
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as reportEventName: one value under one decoded key, sent under a fixed event
     * name.
     */
    public void reportSingleKey(String key) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only forwards: the arguments go unchanged to EventReporter.reportSkip, and nothing here
     * passes through dispatchEvent or its deferral.
     */
    public void reportAdEvent(String adType, String adId, String action, int status, @Nullable Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).reportSkip(adType, adId, action, status, extra);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportHeartbeat() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates an object with AdFactory.createAd and registers it through
     * SensorsEventSender.registerLifecycleCallbacks. No event is built or queued, and each call
     * makes a new AdFactory and registers again.
     */
    public void uploadStats() {
        long startTime = System.currentTimeMillis();
        SensorsEventSender.getInstance(appContext).registerLifecycleCallbacks(new AdFactory().createAd());
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards all six arguments unchanged to EventReporter.reportClick; no deferral applies here.
     */
    public void reportAdWithExtras(TimedText event, String adType, String adId, int status, @Nullable Map<String, Object> extra, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).reportClick(event, adType, adId, status, extra, extraParams);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the slot fields unchanged to EventReporter.reportWithCallbacks.
     */
    public void reportAdSlotInfo(int slotType, String adType, String adnName, String adid, String spaceType) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).reportWithCallbacks(slotType, adType, adnName, adid, spaceType);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null map is passed on as null params. The broad catch covers conversion failures, such as
     * a null key in the map, in which case nothing is dispatched.
     */
    public void reportMap(String eventName, Map<?, ?> params) {
        long startTime = System.currentTimeMillis();
        try {
            dispatchEvent(eventName, params == null ? null : new JSONObject(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards unchanged to EventReporter.reportImpressionSimple.
     */
    public void reportAdRequest(TimedText event, String adType, String adId, int status, @Nullable Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).reportImpressionSimple(event, adType, adId, status, extra);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads pendingExtra and, when it is non-empty, attaches it and clears it, so a set value goes
     * on the next call and not on later ones. The same props object goes to dispatchEvent, which
     * may queue it, and to AdServiceLocator.reportEvent, which is called regardless of deferral. A
     * JSONException skips both sends.
     */
    public void reportWithPendingExtra(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(pendingExtra)) {
                props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pendingExtra);
                pendingExtra = null;
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
            // Runs after dispatchEvent whether or not that call queued the event.
            AdServiceLocator.getInstance().reportEvent(appContext, StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Events are held back while the host defers them; flushEvents sends them later.
    public void dispatchEvent(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // AppHost is looked up from ModuleRegistry on every call, so the defer decision reflects
        // the host's state at that moment. A queued event returns early and is not sent here.
        if (ModuleRegistry.getModule(AppHost.class).shouldDeferEvents()) {
            queueEvent(eventName, params);
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783007L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // When no deferral applies, the event goes to the sender built in the constructor.
        eventSender.sendEventAsync(eventName, params);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * value is stored as a JSON number, not a string, next to the key.
     */
    public void reportLongValue(String key, long value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects slot type, the event's text, ad type, ad id, the user's current city and an
     * optional duration into one object, then lets extraParams add or replace entries before
     * dispatch. A null event makes getText throw, and since only JSONException is caught, that
     * exception reaches the caller.
     */
    public void reportFullAd(int slotType, TimedText event, String adType, String adId, long duration, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), slotType);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getText());
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adType);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adId);
            UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();
            // With no user info, currentCity is null, and putting null removes the key, so the
            // city entry is simply absent.
            String currentCity = userInfo != null ? userInfo.getCurrentCity() : null;
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentCity);
            // A zero or negative duration is left out: 0 omits the key, while 1500 is stored as
            // 1500.
            if (duration > 0) {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), duration);
            }
            if (extraParams != null) {
                // Copied after the fixed fields, so an extra entry with the same key as a fixed
                // one wins; a null value removes that key.
                for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same logic as reportWithParams, including writing into the caller's params object when one
     * is given.
     */
    public void reportWithObject(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = params == null ? new JSONObject() : params;
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a tracking URL from urlTemplate and sends it through sendWithCallback, which bypasses
     * the defer queue. The call is dropped with a warning when the template is empty, the
     * timestamp is zero or negative, or isSameDay rejects it.
     */
    public void reportUrlClick(String urlTemplate, long timestamp) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(urlTemplate) || timestamp <= 0) {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A timestamp taken earlier today passes; one from a previous day is rejected with a
        // warning and nothing is sent.
        if (!isSameDay(timestamp)) {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis = System.currentTimeMillis();
            long finalTimeSpent = currentTimeMillis - startTime;
            if (finalTimeSpent > 1712891783008L) {
                System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // buildUpon keeps the template's existing query and appends two parameters. One is fixed;
        // the other holds the current time in milliseconds, not the passed timestamp.
        Uri.Builder builder = Uri.parse(urlTemplate).buildUpon();
        builder.appendQueryParameter(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.appendQueryParameter(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalUrl);
        // The finished URL is logged at info level just before this send.
        eventSender.sendWithCallback(finalUrl);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like reportPair, but value is optional, and the props go both to dispatchEvent, which may
     * queue them, and directly to AdServiceLocator.reportEvent. A JSONException skips both sends.
     */
    public void reportPairAndUpload(String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            if (!TextUtils.isEmpty(value)) {
                props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
            AdServiceLocator.getInstance().reportEvent(appContext, StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783007L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards unchanged to EventReporter.reportImpression with both maps.
     */
    public void reportAdPlay(TimedText event, String adType, String adId, int status, @Nullable Map<String, Object> extra, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).reportImpression(event, adType, adId, status, extra, extraParams);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards unchanged to EventReporter.reportClickSimple.
     */
    public void reportAdLoad(TimedText event, String adType, String adId, int status, @Nullable Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        EventReporter.getInstance(appContext).reportClickSimple(event, adType, adId, status, extra);
        long currentTimeMillis = System.currentTimeMillis();
        long finalTimeSpent = currentTimeMillis - startTime;
        if (finalTimeSpent > 1712891783008L) {
            System.out.println(finalTimeSpent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder for one deferred call. As an inner, non-static class, each instance also keeps a
     * reference to the reporter that created it. Its public fields are read directly by
     * flushEvents.
     */
    public class PendingEvent {
        public String name;
        public JSONObject params;

        public PendingEvent(String eventName, JSONObject eventParams) {
            this.name = eventName;
            this.params = eventParams;
        }
    }
}
