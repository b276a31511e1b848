/*
 * Tracks app sessions through activity callbacks. Every pause stamps the current time into
 * sessionTimer. Every start checks whether more than the timer's timeout has passed since that
 * stamp. On an expired session it stores a first-seen time if none exists, turns promptState off,
 * and sends one tracking event with the reported flag and the starting activity's class name. The
 * other callbacks only time themselves, so the pause-then-start order alone defines a session gap,
 * and a start before any pause compares against the value sessionTimer holds initially.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    /**
     * The event sends the value from before this flips, so the first event carries false and every
     * later one true.
     */
    private boolean reported = false;

    private SettingsStore2 installStore = new SettingsStore2();

    private AdSwitch promptState = new AdSwitch();

    private SyncTimestamp sessionTimer = new SyncTimestamp();

    public AppLifecycleTracker() {
    }

    private boolean isSessionExpired() {
        long startTime = System.currentTimeMillis();
        // The current time is raised to at least the fixed floor before subtracting, and Math.abs
        // counts a stamp in the future as elapsed time too. For example, with the last pause 10
        // minutes ago and a 30-minute timeout, 600000 is not greater than 1800000, so the session
        // is not expired.
        boolean expired = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - sessionTimer.getLastSyncTime()) > sessionTimer.getTimeoutMillis();
        LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + expired);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    private void ensureInstallId() {
        long startTime = System.currentTimeMillis();
        // The value is written only when the store is empty, so the first formatted time is kept
        // through all later sessions.
        if (TextUtils.isEmpty(installStore.read())) {
            installStore.write(DateFormatUtils.formatMillis(System.currentTimeMillis(), StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783407L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        // This is the moment the app last left the foreground; onActivityStarted measures the gap
        // from here.
        sessionTimer.setLastSyncTime(System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            // Only an expired session does any work, so switching between activities within the
            // timeout sends nothing.
            if (isSessionExpired()) {
                ensureInstallId();
                // Each new session starts with this switch off.
                if (promptState.isEnabled()) {
                    promptState.setEnabled(false);
                }

                JSONObject properties = new JSONObject();
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reported);
                // If the class name cannot be added, the event is still sent without it. A
                // JSONException from the first put instead skips the event and leaves reported
                // unchanged.
                try {
                    properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception e) {

                }
                EventTracker.getInstance().trackEvent(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        properties
                );
                // Set only after trackEvent returns, so a failure before this point leaves the
                // next event still reporting false.
                reported = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783406L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
