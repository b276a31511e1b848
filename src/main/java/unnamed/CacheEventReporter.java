/*
 * Forwards analytics events to the stat provider that ComponentManager supplies, but only events
 * in a fixed allow-list. Before forwarding, it checks once by reflection whether a certain field
 * is declared on StringTable.StatusCodes. If the field exists, it puts the value 2 into the
 * event's parameters under one key.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class CacheEventReporter implements EventSink2 {
    /**
     * Arrays.asList makes a fixed-size list, so the set of allowed events cannot grow at run time.
     */
    private static final List<String> allowedEvents = Arrays.asList(new String[]{});
    /**
     * This is a boxed Boolean so that null can mean "not checked yet"; once it is set, the
     * reflection lookup is skipped.
     */
    private Boolean debugFieldCached = null;

    private boolean hasDebugField() {
        if (debugFieldCached != null) {
            return debugFieldCached;
        }
        try {
            // Any Throwable from the lookup, not just NoSuchFieldException, counts as the field
            // being absent.
            StringTable.StatusCodes.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            debugFieldCached = true;
        } catch (Throwable e) {
            debugFieldCached = false;
        }
        return debugFieldCached;
    }

    @Override
    public void reportEvent(Context context, String event, JSONObject params) {
        if (!allowedEvents.contains(event)) {
            return;
        }
        try {
            // The tag is added only when params is non-null. A failure in put is swallowed, and
            // the event is still tracked.
            if (hasDebugField() && params != null) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
            }
        } catch (Throwable ignored) {
        }
        // params goes to track unchanged, and it may be null.
        ComponentManager.Companion.getInstance().getStatProvider()
                .track(event, params);
    }
}
