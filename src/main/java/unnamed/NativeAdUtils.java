/*
 * Helpers that prepare Baidu native ad data for display. isAppDownloadAd checks for an app
 * download ad with full app details. formatTimeAgo turns a timestamp string into elapsed-time
 * text. formatCount shortens large counts into units of ten thousand.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeAdUtils {
    public static boolean isAppDownloadAd(NativeResponse adResponse) {
        // Action type 2 counts only when version, publisher, permission link and privacy link are
        // all non-empty.
        if (2 == adResponse.getAdActionType()
                && !TextUtils.isEmpty(adResponse.getAppVersion())
                && !TextUtils.isEmpty(adResponse.getPublisher())
                && !TextUtils.isEmpty(adResponse.getAppPermissionLink())
                && !TextUtils.isEmpty(adResponse.getAppPrivacyLink())) {
            return true;
        }
        return false;
    }


    public static String formatTimeAgo(String dateString) {
        String result = dateString;

        try {
            // Any parse error is caught below, and the input string is returned unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date date = sdf.parse(dateString);

            if (date == null) return dateString;

            long createTime = date.getTime();
            long currentTime = System.currentTimeMillis();

            // A timestamp in the future is returned unchanged.
            if (currentTime < createTime) {
                return dateString;
            }

            // diff is whole seconds; e.g. 90000 s passes the minute and hour checks and gives
            // 90000 / 86400 = 1 in the day branch.
            long diff = (currentTime - createTime) / 1000;

            if (diff < 60) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            if (diff < 60 * 60) {
                return (int) (diff / 60) + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            if (diff < 60 * 60 * 24) {
                return (int) (diff / (60 * 60)) + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            if (diff < 60 * 60 * 24 * 30) {
                return (int) (diff / (60 * 60 * 24)) + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            // Months count as 30 days and years as 365; e.g. 40000000 s skips this branch and
            // gives 1 year below.
            if (diff < 60 * 60 * 24 * 365L) {
                return (int) (diff / (60 * 60 * 24 * 30)) + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            return (int) (diff / (60 * 60 * 24 * 365L)) + StringDecoder2.decode(new byte[]{}, new byte[]{});
        } catch (Throwable ignored) {
        }

        return result;
    }

    public static String formatCount(int count) {
        StringBuilder resultBuilder = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (count < 0) {
            resultBuilder.append(0);
        } else if (count < 10000) {
            resultBuilder.append(count);
        } else {
            // e.g. 123456 gives 12, then a remainder of 3456 adds one digit, 3; 120000 leaves no
            // remainder, so only 12 and the suffix appear.
            int wan = count / 10000;
            resultBuilder.append(wan);

            int res = count % 10000;
            if (res > 0) {
                resultBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                resultBuilder.append(res / 1000);
            }

            resultBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return resultBuilder.toString();
    }

    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    private static final long SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
    private static final long SECONDS_PER_MONTH = 30 * SECONDS_PER_DAY;
    private static final long SECONDS_PER_YEAR = 365 * SECONDS_PER_DAY;
}
