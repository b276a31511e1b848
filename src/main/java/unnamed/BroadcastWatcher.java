/*
 * Listens for one broadcast action through a receiver registered on the given context, and turns
 * two values of a string extra into listener callbacks. One value is throttled, so repeats within
 * 500 ms of the last accepted one are dropped; the other calls the listener every time. Callers
 * set the listener, call register, and later unregister; a null context makes both calls do
 * nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BroadcastWatcher {

    private static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TERTIARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private EventListener listener;

    private Context context;

    public BroadcastWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Field initializers run before the constructor body, so this null is replaced at once by the
     * filter the constructor builds.
     */
    private IntentFilter filter = null;

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        // Time of the last accepted throttled event on the elapsed-realtime clock; -1 means none
        // has been accepted yet.
        private long lastEventTime = -1L;

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            String action = intent.getAction();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                String extra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing or empty extra is ignored, as is any value matching neither decoded
                // constant.
                if (TextUtils.isEmpty(extra)) {
                    return;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(extra)) {
                    // 500 毫秒内的重复广播只回调一次

                    if (lastEventTime != -1 && SystemClock.elapsedRealtime() - lastEventTime < 500) {
                        // Example: accepted at 1000 ms, next at 1300 ms is dropped (300 < 500),
                        // one at 1600 ms passes (600 ms).
                        return;
                    }
                    if (listener != null) {
                        listener.onThrottledEvent();
                    }
                    // Advances even when no listener is set, so a listener attached later still
                    // sees the current throttle window.
                    lastEventTime = SystemClock.elapsedRealtime();

                } else if (extra.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                    if (listener != null) {
                        listener.onImmediateEvent();
                    }

                }
            }
        }
    };

    /**
     * 注册广播监听。
     */
    public void register() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 设置监听器。
     */
    public void setListener(EventListener l) {
        this.listener = l;
    }

    /**
     * 取消注册广播监听。
     */
    public void unregister() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Android rejects unregistering a receiver that is not registered, so this must follow
            // a matching register call.
            context.unregisterReceiver(receiver);
        }
    }

    public interface EventListener {

        /**
         * 500 毫秒内最多回调一次
         */
        void onThrottledEvent();

        /**
         * 每次收到对应广播都回调
         */
        void onImmediateEvent();
    }
}
