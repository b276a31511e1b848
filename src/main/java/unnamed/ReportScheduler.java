/*
 * Runs a repeating usage report. After a five-minute delay and then every 25 minutes, it starts
 * all ad channels, sends a JSON event and logs a timestamped line. start chooses the mechanism: a
 * java.util.Timer when both the app's target SDK and the device are at API 31 or above, otherwise
 * a named AlarmScheduler with job id 4. The timer and the scheduler are static, so calling start
 * again cancels and replaces the earlier schedule instead of adding a second one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportScheduler {
    private static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * 300,000 ms is 5 minutes and 1,500,000 ms is 25 minutes. These are the same values written as
     * literals in start.
     */
    private static final int initialDelayMs = 300000;
    private static final int reportIntervalMs = 1500000;
    /**
     * Only the field for the chosen mechanism is used. It persists across calls so that a later
     * start can cancel it.
     */
    private static Timer timer;
    private static AlarmScheduler scheduler;

    /**
     * Writes to Logcat only in debug mode, and to the file logger only when a config exists and
     * has reporting enabled. getConfig is checked for null before isReportEnabled is called.
     */
    private static void logEvent(String message) {
        long methodStartTime = System.currentTimeMillis();
        if (AppBootstrap.isDebugMode()) {
            Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        }

        boolean fileLogOn = AppBootstrap.getConfig() != null && AppBootstrap.getConfig().isReportEnabled();
        if (fileLogOn) {
            LogUtils.newLogger(tag).appendLine(message);
        }

        long methodEndTime = System.currentTimeMillis();
        long methodCost = methodEndTime - methodStartTime;
        if (methodCost > 1712891783349L) {
            System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Formats the current device time with a newly built formatter, so concurrent callers share no
     * formatter state.
     */
    public static String currentTimestamp() {
        long methodStartTime = System.currentTimeMillis();
        Date now = new Date();
        String str = (new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}))).format(now);
        long methodEndTime = System.currentTimeMillis();
        long methodCost = methodEndTime - methodStartTime;
        if (methodCost > 1712891783349L) {
            System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    private static void prepare(Context context) {
        long methodStartTime = System.currentTimeMillis();
        long methodEndTime = System.currentTimeMillis();
        long methodCost = methodEndTime - methodStartTime;
        if (methodCost > 1712891783349L) {
            System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void start() {
        long methodStartTime = System.currentTimeMillis();
        logEvent(currentTimestamp() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The Timer is chosen only when both the app's targetSdkVersion and the device's SDK_INT
        // are 31 or above. If either is lower, the alarm scheduler is used. For example, target 30
        // on an API 33 device takes the alarm path.
        boolean useTimer = AppBootstrap.getAppContext().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31;
        if (useTimer) {
            // A cancelled Timer cannot schedule again, so the old one is discarded and a new Timer
            // is built.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            timer = new Timer();
            // schedule(task, delay, period) uses fixed-delay execution on the Timer's single
            // background thread. A late run therefore shifts the later runs instead of causing
            // catch-up runs.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long methodStartTime = System.currentTimeMillis();
                    ReportScheduler.reportUsage();
                    long methodEndTime = System.currentTimeMillis();
                    long methodCost = methodEndTime - methodStartTime;
                    if (methodCost > 1712891783349L) {
                        System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }, 300000L, 1500000L);
        } else {
            // Reuses the existing scheduler and cancels job 4 before arming it again. The first
            // call instead gets a named scheduler from SchedulerProvider.
            if (scheduler != null) {
                ReportScheduler.scheduler.cancelAlarm(4);
            } else {
                scheduler = SchedulerProvider.getInstance(AppBootstrap.getAppContext()).getScheduler(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Arms job 4 with the same 5-minute first delay and 25-minute interval as the Timer
            // path, and the callback runs the same report.
            scheduler.setRepeatingAlarm(4, 300000L, 1500000L, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarmFired(int jobId) {
                    long methodStartTime = System.currentTimeMillis();
                    ReportScheduler.reportUsage();
                    long methodEndTime = System.currentTimeMillis();
                    long methodCost = methodEndTime - methodStartTime;
                    if (methodCost > 1712891783349L) {
                        System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        long methodEndTime = System.currentTimeMillis();
        long methodCost = methodEndTime - methodStartTime;
        if (methodCost > 1712891783349L) {
            System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * When the application context is null, this skips the ad channels, the event and prepare, but
     * still writes the log line.
     */
    public static void reportUsage() {
        long methodStartTime = System.currentTimeMillis();
        Application application = AppBootstrap.getAppContext();
        boolean ok = application != null;
        if (ok) {
            AdChannelManager.getInstance().startAll();
            // The event carries an empty JSONObject, so only its decoded event name identifies it.
            EventReporter8.sendJson(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONObject());
            prepare(application);
        }

        logEvent(currentTimestamp() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long methodEndTime = System.currentTimeMillis();
        long methodCost = methodEndTime - methodStartTime;
        if (methodCost > 1712891783349L) {
            System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
