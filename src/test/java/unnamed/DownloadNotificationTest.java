package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;

/**
 * A download's notifier posts its notification, shows the progress and takes it away on failure. The code names
 * the notification service by a hidden string, which this build reads as empty text: the test hands the system's
 * notification service to the screen under that name.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationTest {

    @Test
    public void aDownloadPostsItsNotificationAndItsProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationManager manager = activity.getApplicationContext().getSystemService(NotificationManager.class);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}), manager);
        ShadowNotificationManager notifications = shadowOf(manager);

        DownloadListener listener = new DownloadNotificationFactory().createListener(new AdRequest3("app.apk"), activity);
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals(AppUtils2.getAppName(activity, activity.getPackageName()), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        listener.onProgress(30, 120);
        Notification progress = notifications.getAllNotifications().get(0);
        assertEquals(25, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        listener.onError(new IOException());
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
