/*
 * Schedules one-shot and repeating alarms through AlarmManager and routes each firing back to a
 * caller-supplied callback keyed by an integer request code. Each alarm is a broadcast
 * PendingIntent carrying the scheduler's action and the request code, addressed to the app's own
 * package. The constructor registers the inner receiver, so alarms set afterwards are delivered to
 * it. The receiver looks the code up in the shared pendingAlarms map, drops one-shot entries,
 * re-arms repeating ones on API 23 and above, then invokes the callback; cancelAlarm and cancelAll
 * cancel the same PendingIntents that the set methods stored.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    /**
     * Default the receiver uses when an incoming intent carries no request-code extra; the lookup
     * then finds only an alarm that was scheduled with code -1.
     */
    public static final int INVALID_INDEX = -1;
    private static final String EXTRA_REQUEST_CODE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Alarms keyed by request code; scheduling a code already present overwrites its entry, so at
     * most one callback is held per code.
     */
    private SparseArray<PendingAlarm> pendingAlarms = new SparseArray<>();
    /**
     * Used both as the intent action of every scheduled alarm and as the receiver's filter, so the
     * receiver only sees this scheduler's broadcasts.
     */
    private String action;

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        this.action = action;
        registerReceiver();
    }

    /**
     * Static accessors used by the inner AlarmReceiver to reach the outer instance's state.
     */
    public static AlarmManager getAlarmManager(AlarmScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        AlarmManager alarmManager = scheduler.alarmManager;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return alarmManager;
    }

    public static SparseArray getPendingAlarms(AlarmScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        SparseArray<PendingAlarm> pendingAlarms = scheduler.pendingAlarms;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pendingAlarms;
    }

    public static String getAction(AlarmScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        String action = scheduler.action;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return action;
    }

    /**
     * Called once from the constructor; on API 33 and above the receiver is registered with
     * RECEIVER_NOT_EXPORTED.
     */
    private void registerReceiver() {
        long startTime = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
        // Elapsed-time check; the threshold lies far beyond any real duration
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels the PendingIntent of every stored alarm, one-shot or repeating.
     */
    public void cancelAll() {
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < pendingAlarms.size(); i++) {
            PendingAlarm pendingAlarm = pendingAlarms.valueAt(i);
            alarmManager.cancel(pendingAlarm.pendingIntent);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null callback throws before anything is scheduled; any other failure is printed and
     * swallowed, leaving the map unchanged because the put comes last.
     */
    public void setRepeatingAlarm(int requestCode, long delay, long interval, boolean wakeup, AlarmCallback callback) {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783349L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }

        try {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // PendingIntents match on action, package and request code, so reusing a code returns
            // the same PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras; scheduling it
            // again replaces the earlier alarm.
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // 触发时间
            long triggerAtTime = System.currentTimeMillis() + delay;
            int type;
            if (wakeup) {
                type = AlarmManager.RTC_WAKEUP;
            } else {
                type = AlarmManager.RTC;
            }

            // On API 23 and above this sets a single exact alarm, and repetition comes from the
            // receiver re-arming it. On API 19 to 22 setWindow uses interval as the window length,
            // so the alarm fires once somewhere in [trigger, trigger + interval] and is not
            // re-armed. Below API 19 setRepeating repeats on its own.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(type, triggerAtTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(type, triggerAtTime, interval, pendingIntent);
            } else {
                alarmManager.setRepeating(type, triggerAtTime, interval, pendingIntent);
            }

            // The entry is stored with repeating set to true so that the receiver knows to re-arm
            // it with the saved type and interval.
            pendingAlarms.put(requestCode, new PendingAlarm(pendingIntent, callback, true, type, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same validation and PendingIntent setup as setRepeatingAlarm, but the alarm is scheduled
     * with set, which the platform may deliver inexactly from API 19.
     */
    public void setOneShotAlarm(int requestCode, long delay, boolean wakeup, AlarmCallback callback) {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783349L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        try {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode);

            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // 触发时间
            long triggerAtTime = System.currentTimeMillis() + delay;
            int type;
            if (wakeup) {
                type = AlarmManager.RTC_WAKEUP;
            } else {
                type = AlarmManager.RTC;
            }
            alarmManager.set(type, triggerAtTime, pendingIntent);

            // Type and interval are stored as zero because the receiver reads them only for
            // repeating entries.
            pendingAlarms.put(requestCode, new PendingAlarm(pendingIntent, callback, false, 0, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels the alarm and forgets its callback; an unknown code does nothing.
     */
    public void cancelAlarm(int requestCode) {
        long startTime = System.currentTimeMillis();
        PendingAlarm pa = pendingAlarms.get(requestCode);
        if (pa != null) {
            alarmManager.cancel(pa.pendingIntent);
            pendingAlarms.remove(requestCode);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True from a successful set call until cancelAlarm removes the code or a one-shot alarm
     * fires.
     */
    public boolean hasAlarm(int requestCode) {
        long startTime = System.currentTimeMillis();
        boolean exists = pendingAlarms.get(requestCode) != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783349L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return exists;
    }

    /**
     * Receives the request code of the alarm that fired, called from the receiver's onReceive.
     */
    public interface AlarmCallback {
        void onAlarmFired(int requestCode);
    }

    /**
     * Per-alarm record that ties the PendingIntent to its callback and holds the data needed to
     * re-arm a repeating alarm.
     */
    public class PendingAlarm {
        public PendingAlarm(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int alarmType, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.interval = interval;
        }

        public PendingIntent pendingIntent;
        public AlarmCallback callback;
        public boolean repeating;
        public int alarmType;
        public long interval;
    }


    /**
     * Registered on the context, so onReceive runs on the main thread unless registration supplies
     * another handler.
     */
    public class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long startTime = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // The comparison is made on the configured action, so an intent with a null action
            // simply fails the match.
            if (AlarmScheduler.getAction(AlarmScheduler.this).equals(action)) {
                int requestCode = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), INVALID_INDEX);
                PendingAlarm pendingAlarm = (PendingAlarm) AlarmScheduler.getPendingAlarms(AlarmScheduler.this).get(requestCode);
                if (pendingAlarm != null) {
                    // A one-shot entry is removed before the callback runs, so the callback can
                    // schedule the same code again without its new entry being deleted afterwards.
                    if (!pendingAlarm.repeating) {
                        AlarmScheduler.getPendingAlarms(AlarmScheduler.this).remove(requestCode);
                    } else {
                        try {
                            // Re-arms only on API 23 and above, for the next interval from now;
                            // for example, interval 60000 sets the next firing one minute after
                            // this delivery, so delays in delivery accumulate. A failure here is
                            // ignored, and the callback still runs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlarmScheduler.getAlarmManager(AlarmScheduler.this)
                                        .setExactAndAllowWhileIdle(pendingAlarm.alarmType, System.currentTimeMillis() + pendingAlarm.interval,
                                        pendingAlarm.pendingIntent);
                            }
                        } catch (Throwable e) {
                        }
                    }

                    pendingAlarm.callback.onAlarmFired(requestCode);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783348L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
