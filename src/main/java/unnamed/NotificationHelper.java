/*
 * Builds and posts the app's status-bar notifications through a single shared instance that holds
 * the system NotificationManager. showNotification is the main entry: it picks a sound, fills the
 * placeholders in custom text, and then posts either a standard builder notification or a
 * RemoteViews layout with an image on one side. On Android O and later each post first registers a
 * high-importance channel from the DownloadInfo's channelId and channelName. notifyWithTag and
 * notifyDefault post builders that callers prepare, with silent channels for finished items. The
 * private colour helpers inflate the system's default notification layout to decide whether custom
 * text needs recolouring.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

/**
 * 通知栏管理器
 */

public class NotificationHelper {

    /**
     * Obtained once in the constructor. It is null-checked by ensureChannel, cancelAll and
     * cancelNotification, but notifyWithTag uses it directly.
     */
    private final NotificationManager notificationManager;

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly constructed helper.
     */
    private static volatile NotificationHelper instance;
    /**
     * Style codes passed to showNotification. 1 shows the image on the right of the custom layout,
     * 2 shows it on the left, and 3 drops the large icon on the standard path.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;

    /**
     * Values compared with the soundEffect argument in getSoundUri. Any other value gives no
     * custom sound.
     */
    private final String iphoneSoundKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String goldSoundKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Tokens searched for in custom titles and content. nameTemplate is replaced by the stored
     * user setting, and placeholderTemplate by a fixed string.
     */
    private final String nameTemplate = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String placeholderTemplate = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Only the system service is kept, not the context.
     */
    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The context is used only on the very first call. Later calls return the existing instance
     * and ignore their argument.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 创建渠道；渠道已存在时沿用它（系统只更新其名称，声音和震动保持原样）
     */
    public void ensureChannel(DownloadInfo appInfo, boolean isOngoing, boolean isFinish) {
        // Below Android O there are no channels, so the method does nothing. Both branches build a
        // fresh channel object with the same id and register it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) return;

            String channelId = appInfo.channelId;
            String channelName = appInfo.channelName;

            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

            if (channel == null) {
                channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isFinish, channel);
                notificationManager.createNotificationChannel(channel);
            } else {
                // 已存在：不删除（删除会撤下其已显示的通知，同 id 重建又恢复旧设置）
                channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isFinish, channel);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * 配置 channel 的声音、震动和灯光
     */
    private void configureChannel(boolean isFinish, NotificationChannel channel) {
        // When isFinish is true the channel has no sound, lights or vibration. Otherwise it uses
        // the system default notification sound with lights and vibration enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isFinish) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }

            channel.enableLights(!isFinish);
            channel.enableVibration(!isFinish);
        }
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * This builder is shared by the standard and custom paths. The small icon variant depends on
     * DeviceInfoUtils.isRiskyDevice(). setSound here only matters below Android O; from O on, the
     * channel's sound is used. Callers must set the channel id afterwards.
     */
    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri sound) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(DeviceInfoUtils.isRiskyDevice() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white)
                .setSound(sound)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // VISIBILITY_PRIVATE is API 21+. It keeps the notification's content hidden on a secure
        // lock screen.
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * The sound is resolved before any branch because both paths need it. soundEffect must not be
     * null, since getSoundUri calls equals on it.
     */
    public void showNotification(Context context, DownloadInfo downloadInfo, int notificationId, PendingIntent pendingIntent, String title, String txt, String customTitle, String customContent, int style, String iconUrl, String soundEffect) {
        Uri sound = getSoundUri(context, soundEffect);
        // The custom text replaces title and txt only when both customTitle and customContent are
        // non-empty. If only one is set, the plain title and txt are shown.
        if (!TextUtils.isEmpty(customTitle) && !TextUtils.isEmpty(customContent)) {
            String userName = SettingsManager.getInstance().getStringSettingOrNull();
            if (TextUtils.isEmpty(userName)) {
                userName = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            String placeholder = StringDecoder2.decode(new byte[]{}, new byte[]{});

            // Every occurrence of a token is replaced. For example, a title "Hi TOKEN, TOKEN" with
            // userName "Ann" becomes "Hi Ann, Ann".
            if (customTitle.contains(nameTemplate)) {
                customTitle = customTitle.replace(nameTemplate, userName);
            }
            if (customTitle.contains(placeholderTemplate)) {
                customTitle = customTitle.replace(placeholderTemplate, placeholder);
            }
            title = customTitle;

            if (customContent.contains(nameTemplate)) {
                customContent = customContent.replace(nameTemplate, userName);
            }
            if (customContent.contains(placeholderTemplate)) {
                customContent = customContent.replace(placeholderTemplate, placeholder);
            }
            txt = customContent;

            // Only styles 1 and 2 switch to the RemoteViews layout. Any other style falls through
            // and shows the substituted text on the standard builder.
            if (style == typeOne || style == typeTwo) {
                showCustomNotification(context, downloadInfo, notificationId, pendingIntent, title, txt, style, iconUrl, sound);
                return;
            }
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, sound);
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(txt));
        // Every style except 3, including the default 0, gets the launcher bitmap as the large
        // icon.
        if (style != typeThree) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }

        // This is a local lookup from the caller's context, separate from the singleton's field.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setupChannel(downloadInfo, sound, builder, notificationManager);

        Notification notification = builder.build();
        // Brand kind 5 also sets FLAG_ONGOING_EVENT. Assigning flags replaces any flags that
        // build() already set.
        if (DeviceInfoUtils.getBrandKind() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        notificationManager.notify(notificationId, notification);
        // The analytics SDK is told about every notification posted here.
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
    }

    /**
     * Alpha is forced opaque so only RGB is compared, using Euclidean distance in 0–255 space. For
     * example, black against white gives sqrt(3·255²) ≈ 441.7, which is not similar, while black
     * against 0x666666 gives sqrt(3·102²) ≈ 176.7 < 180, which is similar.
     */
    private boolean isSimilarColor(int baseColor, int color) {
        int simpleBaseColor = baseColor | 0xff000000;
        int simpleColor = color | 0xff000000;
        int baseRed = Color.red(simpleBaseColor) - Color.red(simpleColor);
        int baseGreen = Color.green(simpleBaseColor) - Color.green(simpleColor);
        int baseBlue = Color.blue(simpleBaseColor) - Color.blue(simpleColor);
        double distance = Math.sqrt(baseRed * baseRed + baseGreen * baseGreen + baseBlue * baseBlue);
        return distance < 180.0D;
    }

    /**
     * A default title colour far from black means the system draws light text, so the background
     * is taken to be dark.
     */
    private boolean isDarkBackground(Context context) {
        return !isSimilarColor(Color.BLACK, getDefaultTextColor(context));
    }

    /**
     * Builds an empty notification only to inflate the system's default content layout and read
     * its title colour. On N and later, createContentView supplies the view instead of the field
     * on the built notification.
     */
    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews contentView = notification.contentView;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            contentView = builder.createContentView();
        }
        int layoutId = contentView.getLayoutId();
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        // The standard title view is preferred. The tree search is used only when the layout has
        // no android.R.id.title.
        if (layout.findViewById(android.R.id.title) != null) {
            return ((TextView) layout.findViewById(android.R.id.title)).getCurrentTextColor();
        }

        return findTextColor(layout);
    }

    /**
     * Breadth-first search over nested ViewGroups. It returns the colour of the last TextView
     * visited whose colour is not opaque white (0xffffffff). It returns 0 when every TextView is
     * white or there are none.
     */
    private int findTextColor(ViewGroup root) {
        int textColor = 0;
        LinkedList<ViewGroup> queue = new LinkedList<>();
        queue.add(root);

        while (queue.size() > 0) {
            ViewGroup parent = queue.getFirst();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ViewGroup) {
                    queue.add((ViewGroup) parent.getChildAt(i));
                } else if (parent.getChildAt(i) instanceof TextView) {
                    if (((TextView) parent.getChildAt(i)).getCurrentTextColor() != 0xffffffff) {
                        textColor = ((TextView) parent.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }

            // The head is removed only after its children are queued, so the loop ends once the
            // deepest level has been scanned.
            queue.remove(parent);
        }
        return textColor;
    }

    /**
     * Custom path for styles 1 and 2. The title and content are HTML-parsed into a RemoteViews
     * layout, and one of the two image slots is picked for the icon.
     */
    private void showCustomNotification(Context context, DownloadInfo downloadInfo, int notificationId, PendingIntent pendingIntent, String title, String txt, int style, String iconUrl, Uri sound) {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        contentView.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        contentView.setTextViewText(R.id.tv_content, Html.fromHtml(txt));
        int imgId = 0;
        // imgId stays 0 for the default case, which later skips the icon load and posts at once.
        switch (style) {
            case typeOne:
                contentView.setViewVisibility(R.id.iv_left, View.GONE);
                contentView.setViewVisibility(R.id.iv_right, View.VISIBLE);
                imgId = R.id.iv_right;
                break;
            case typeTwo:
                contentView.setViewVisibility(R.id.iv_left, View.VISIBLE);
                contentView.setViewVisibility(R.id.iv_right, View.GONE);
                imgId = R.id.iv_left;
                break;
            default:
                contentView.setViewVisibility(R.id.iv_left, View.GONE);
                contentView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }

        // The colour probe inflates system layouts, so any failure is caught and the layout's own
        // text colours are kept.
        try {
            if (isDarkBackground(context)) {
                contentView.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                contentView.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, sound);
        builder.setContent(contentView);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setupChannel(downloadInfo, sound, builder, notificationManager);
        Notification notification = builder.build();
        // Always ongoing plus auto-cancel here, regardless of brand.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;

        // With an image slot and a URL, nothing is posted in this method. The notification, its
        // views and the slot id are passed to IconLoadTask, which runs on BackgroundExecutor2.
        // Otherwise the notification is posted right away if a manager is available.
        if (imgId != 0 && !TextUtils.isEmpty(iconUrl)) {
            final int id = imgId;
            BackgroundExecutor2.execute(new IconLoadTask(this, context, iconUrl, notificationManager, notificationId, notification, contentView, id));
        } else if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }
    }

    /**
     * On O and later a high-importance channel is registered before each post. The custom sound is
     * applied only when one was resolved, and the builder is bound to the same channel id.
     */
    private void setupChannel(DownloadInfo downloadInfo, Uri sound, Notification.Builder builder, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = downloadInfo.channelId;
            String channelName = downloadInfo.channelName;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(sound, channel);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(downloadInfo.channelId);
        }
    }

    /**
     * Builders supplied by callers go through here. On O and later, ensureChannel registers the
     * channel with sound settings that depend on isFinish before the id is attached. A null tag
     * makes the post identified by id alone.
     */
    public void notifyWithTag(String tag, int id, DownloadInfo appInfo, Notification.Builder builder, boolean isOngoing, boolean isFinish) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建或更新渠道
            ensureChannel(appInfo, isOngoing, isFinish);
            // 设置 Channel 到 builder
            builder.setChannelId(appInfo.channelId);
        }

        NotificationManager mgr = notificationManager;

        // 构建通知
        Notification notification = builder.build();

        // 发送通知
        mgr.notify(tag, id, notification);

        // 上报埋点
        PushAutoTrackHelper.onNotify(mgr, tag, id, notification);
    }

    /**
     * 手动触发渠道创建/更新
     */
    public void createChannel(DownloadInfo appInfo) {
        // Registers the non-finished variant, with the default sound, lights and vibration.
        ensureChannel(appInfo, true, false);
    }

    /**
     * 以空 tag 发送通知
     */
    public void notifyDefault(int id, DownloadInfo appInfo, Notification.Builder builder, boolean isOngoing, boolean isFinish) {
        notifyWithTag(null, id, appInfo, builder, isOngoing, isFinish);
    }

    /**
     * Cancels by the same tag and id pair that notifyWithTag used; a null tag matches
     * notifyDefault posts.
     */
    public void cancelNotification(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    /**
     * Builds a URI from the package name and a raw resource id for the two known keys, and returns
     * null for any other value. The caller's null keeps the default sound.
     */
    private Uri getSoundUri(Context context, String soundEffect) {
        if (soundEffect.equals(iphoneSoundKey)) {
            return Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (soundEffect.equals(goldSoundKey)) {
            return Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        } else {
            return null;
        }
    }

    /**
     * A null sound leaves the channel's sound unset, so the system default applies to a new
     * channel.
     */
    private void setChannelSound(Uri sound, NotificationChannel channel) {
        if (sound == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }
    }
}
