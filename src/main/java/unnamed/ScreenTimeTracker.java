/*
 * Measures foreground time from onResume/onPause calls and reports it through
 * ApiClient5.updateSwitch. Time is added in segments measured with SystemClock.elapsedRealtime.
 * While active, a handler tick every 60 seconds closes the current segment and opens the next.
 * Reports go out once about a minute has built up, or on pause, and only when SettingsManager has
 * a setting. Only the amount the server accepted is subtracted from the running count.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class ScreenTimeTracker {
    private static final int intervalSeconds = 60;
    private static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    // 静态内部类单例
    public static class SingletonHolder {
        private static final ScreenTimeTracker INSTANCE = new ScreenTimeTracker();

        private SingletonHolder() {}

        public static ScreenTimeTracker getInstance(){
            return INSTANCE;
        }
    }

    public static ScreenTimeTracker getInstance() {
        return SingletonHolder.getInstance();
    }
    /**
     * Start of the current segment in elapsedRealtime milliseconds; 0 means no segment is running.
     */
    private long startTime;
    /**
     * Seconds counted but not yet confirmed by a successful report.
     */
    private long accumulatedSeconds;
    private final Handler handler;
    private final Runnable reportTask = this::tick;
    private ScreenTimeTracker() {
        startTime = 0L;
        accumulatedSeconds = 0L;
        // The no-argument Handler binds to the looper of the thread that first calls getInstance,
        // so that thread must have one.
        this.handler = new Handler();
    }

    private void scheduleReport() {
        // Clearing first keeps at most one tick pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(reportTask, intervalSeconds * 1000L);
    }

    private boolean isUserInfoToday() {
        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        if (userInfo != null) {
            return DateUtils.isToday(userInfo.lastLoginTime);
        }
        return false;
    }

    private void reportUsage(boolean flush) {
        // A regular tick reports only from 59 seconds up, so a tick measured at 59 rather than 60
        // still reports; a flush reports any amount, including 0.
        if (!flush && accumulatedSeconds < (intervalSeconds - 1)) {
            return;
        }
        try {
            int loggedInt = (int) accumulatedSeconds;
            // The sent amount is captured so the callbacks act on that value, not on seconds added
            // while the request is in flight. An exception here leaves the count for the next
            // report.
            ApiClient5.getInstance().updateSwitch(isUserInfoToday(), loggedInt, response -> onReportSuccess(loggedInt, response), error -> onReportError(loggedInt, error));
        } catch (Exception e) {
        }
    }

    private void accumulate(boolean flush) {
        // With no segment running, this call only starts one and schedules a tick, so an onPause
        // that arrives first starts timing instead of stopping it.
        if (startTime == 0L) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            startTime = SystemClock.elapsedRealtime();
            this.scheduleReport();
            return;
        }

        // The long millisecond difference is cast to int before dividing by 1000.
        int delta = (int) (SystemClock.elapsedRealtime() - startTime) / 1000;
        // 间隔为负或超过300秒时只重新计时，不累计
        if (delta < 0 || delta > 300) {
            // No tick is scheduled here; the next onResume or onPause measures from this new start
            // time.
            startTime = SystemClock.elapsedRealtime();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return;
        }

        accumulatedSeconds += delta;
        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + accumulatedSeconds;

        // A flush ends the segment so the next accumulate starts fresh; otherwise a new segment
        // starts now and the next tick is queued.
        if (flush) {
            startTime = 0L;
        } else {
            startTime = SystemClock.elapsedRealtime();
            scheduleReport();
        }

        // Without a setting, the seconds stay accumulated and are sent by a later call once a
        // setting exists.
        if (!SettingsManager.getInstance().hasSetting()) {
            return;
        }

        reportUsage(flush);
    }

    private void tick() {
        accumulate(false);
    }
    private void onReportSuccess(int reportedSeconds, JSONObject response) {
        // Subtracting the reported amount, rather than zeroing, keeps the seconds counted while
        // the request was in flight.
        accumulatedSeconds -= reportedSeconds;
        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                reportedSeconds +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                accumulatedSeconds;
    }
    /**
     * On error nothing is subtracted, so the same seconds are sent again with the next report.
     */
    private void onReportError(int reportedSeconds, VolleyError error) {
        String msg = StringDecoder2.decode(new byte[]{},
                new byte[]{}) +
                reportedSeconds +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                accumulatedSeconds;
    }
    /**
     * Cancels the pending tick, then either starts a segment or, if one is running, adds its time
     * and starts the next.
     */
    public void onResume() {
        handler.removeCallbacksAndMessages(null);
        accumulate(false);
    }
    /**
     * Cancels the tick and closes the running segment with flush set to true, so its seconds are
     * reported without the 59-second minimum.
     */
    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        accumulate(true);
    }
}
