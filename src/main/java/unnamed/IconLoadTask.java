/*
 * Downloads a picture and sets it into one image view of a notification's RemoteViews, then posts
 * the notification under its id and tells the push tracking helper. The URL read blocks, so the
 * task must run off the main thread; Android refuses network use there, and the fetch would fail
 * into the catch.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.InputStream;
import java.net.URL;

/** Fetches a custom notification's picture into its image view, then posts the notification (without it if the fetch fails). */
public class IconLoadTask implements Runnable {
    private final String iconUrl;
    private final NotificationManager notificationManager;
    private final int notificationId;
    private final Notification notification;
    private final RemoteViews contentView;
    private final int imageViewId;

    public IconLoadTask(NotificationHelper helper, Context context, String iconUrl, NotificationManager notificationManager,
                        int notificationId, Notification notification, RemoteViews contentView, int imageViewId) {
        this.iconUrl = iconUrl;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.contentView = contentView;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        // Try-with-resources closes the stream on every path. A bad URL, network error or decode
        // error is only logged, and the notification is still posted.
        try (InputStream in = new URL(iconUrl).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream gives null for data that is not an image, so the view keeps whatever
            // picture the layout already had.
            if (bitmap != null) {
                contentView.setImageViewBitmap(imageViewId, bitmap);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(null, e);
        }
        // With no manager, nothing is posted or tracked.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }
    }
}
