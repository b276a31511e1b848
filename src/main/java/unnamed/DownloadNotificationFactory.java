/*
 * Shows an Android status-bar notification that follows a download and hands the finished file to
 * installation. createListener builds a DownloadNotifier for an activity. Its constructor sets up
 * a shared Notification.Builder, registers a silent high-importance channel on Android 8.0 and
 * later, and posts the first notification under a random id. Later callbacks reuse that builder
 * and id: progress reposts with an updated bar, refresh reposts unchanged, and error or completion
 * cancel it. Completion also starts the installer on the top activity, and each post is reported
 * to PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotificationFactory extends DownloadBase {
    public static final String CHANNEL_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public DownloadListener createListener(AdRequest3 adRequest, Activity activity) {
        // Each call yields a new notifier, and so a new notification with its own id.
        return new DownloadNotifier(activity);
    }

    public static DownloadInfo newTaskInfo() {
        DownloadInfo taskInfo = new DownloadInfo(CHANNEL_ID, CHANNEL_NAME);
        return taskInfo;
    }

    public class DownloadNotifier implements DownloadListener {
        public NotificationManager mNotificationManager;
        public Notification.Builder mBuilder;
        /**
         * Id used by every notify and cancel call of this notifier, so updates replace one
         * notification instead of adding new ones.
         */
        public int mId;
        /**
         * Highest percentage posted so far; it starts at 0, so a 0% report never triggers an
         * update.
         */
        public int lastProgress;

        public DownloadNotifier(Activity activity) {
            mNotificationManager = (NotificationManager) activity.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The small icon variant depends only on DeviceInfoUtils.isRiskyDevice().
            int smallNotificationIcon = DeviceInfoUtils.isRiskyDevice() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            mBuilder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils2.getAppName(activity, activity.getPackageName()))
                    .setContentText(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(smallNotificationIcon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);
            // Notification channels exist only from API 26, so older devices rely on the builder
            // settings alone. The channel has no sound and an empty vibration pattern, so repeated
            // progress posts stay silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = StringDecoder2.decode(new byte[]{}, new byte[]{});

                // The priority for the notification. Inspect NotificationManager for Notification priorities.
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel channel = new NotificationChannel(StringDecoder2.decode(new byte[]{}, new byte[]{}), name, importance);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                mNotificationManager.createNotificationChannel(channel);
                mBuilder.setChannelId(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            Notification notification = mBuilder.build();
            // These flags are set on this built object only, so the later notifications built in
            // onProgress and refresh do not carry them. For brand kind 5, FLAG_ONGOING_EVENT also
            // keeps the first notification from being swiped away.
            if (DeviceInfoUtils.getBrandKind() == 5) {
                notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            // Math.abs leaves Integer.MIN_VALUE unchanged, so in that one case the id is negative.
            mId = Math.abs(UUID.randomUUID().hashCode());
            mNotificationManager.notify(mId, notification);
            PushAutoTrackHelper.onNotify(mNotificationManager, mId, notification);
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // Computed in float, so 512 of 2048 bytes gives 0.25 * 100 = 25. A zero totalBytes
            // yields NaN (cast to 0) or infinity (cast to Integer.MAX_VALUE).
            int progress = (int) ((currentBytes * 1.0f / totalBytes) * 100);
            // Reposts only when the percentage strictly rises, which caps updates at about one per
            // percent.
            if (lastProgress < progress) {
                lastProgress = progress;
                mBuilder.setProgress(100, progress, false);
                Notification notification = mBuilder.build();
                mNotificationManager.notify(mId, notification);
                PushAutoTrackHelper.onNotify(mNotificationManager, mId, notification);
            }
        }

        @Override
        public void onError(Throwable e) {
            mNotificationManager.cancel(mId);
        }

        @Override
        public void onComplete(File file) {
            mNotificationManager.cancel(mId);
            // The notification is cancelled first, then installation runs against whatever
            // activity is currently on top rather than the one passed in.
            controller.getInstaller().install(ActivityUtils.getTopActivity());
        }

        @Override
        public void refresh() {
            // Reposts the builder's current state, including the last progress set, under the same
            // id.
            Notification notification = mBuilder.build();
            mNotificationManager.notify(mId, notification);
            PushAutoTrackHelper.onNotify(mNotificationManager, mId, notification);
        }
    }
}
