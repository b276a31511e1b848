/*
 * Writes ad-SDK diagnostic lines to LogUtils, but only in debug mode: every method checks
 * AppBootstrap.isDebugMode and logs nothing when it is false. Apart from reportEvent, each method
 * builds its text from StringDecoder2.decode pieces plus its arguments and wraps its body in a
 * timing check that prints the elapsed time only when it exceeds a fixed threshold. The only state
 * kept across calls is the shownAdIds set, which reportShown creates on first use and fills to
 * avoid logging the same ad twice. reportStatus also schedules two delayed checks on the main
 * thread that run after it returns.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdLogger {

    // ids already logged by reportShown
    public static HashSet<String> shownAdIds;

    /**
     * Logs the init outcome: true gives an info line with AppBootstrap.getStorage() appended,
     * false gives an error line with fixed text only.
     */
    public static void reportSdk(boolean init) {
        // The start time is read before the debug check so that both the early-return path and the
        // normal path measure the whole call.
        long startTime = System.currentTimeMillis();
        // When not in debug mode nothing is logged; only the timing check runs before returning,
        // and the same pattern opens every timed method below.
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            // The elapsed milliseconds are compared with a fixed constant, and the elapsed value
            // plus a decoded suffix is printed to standard output only when it is larger.
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (init) {
            // The storage value is joined by string concatenation, so a null result from
            // getStorage appears as the text "null" rather than throwing.
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getStorage());
        } else {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one info line: a prefix, the position id, the stgId of its cached config when there
     * is one, then the having text and at most one suffix picked from what having contains.
     */
    public static void reportPosition(String positionId, String having) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // 补齐广告位配置ID
        PositionConfigBean positionConfig = PositionConfigCache.findPositionConfig(positionId);
        // With no cached config for positionId the stgId part is left out, but the line is still
        // logged.
        if (positionConfig != null) {
            message += StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfig.getStgId();
        }
        message += StringDecoder2.decode(new byte[]{}, new byte[]{});
        // having must not be null: concatenation alone would print "null", but the contains checks
        // below would throw a NullPointerException.
        message += having;
        // The contains tests run in order and the first match wins, so if having matches both the
        // first test and a later group, only the first suffix is added; with no match no suffix is
        // added.
        if (having.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (having.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || having.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || having.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (having.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || having.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (having.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Logs, in debug builds, the order a payment completed (as reportCode logs the code a payment failed with). */
    public static void reportEvent(String orderNo) {
        // Unlike the other methods there is no timing wrapper here; the tag is the simple class
        // name and orderNo is logged as given, so a null order number logs "null".
        if (AppBootstrap.isDebugMode()) {
            LogUtils.info(AdLogger.class.getSimpleName(), orderNo);
        }
    }

    /**
     * Logs the code and note, followed by extra text for the two codes known here; any other code
     * adds an empty string, so the line ends with the note.
     */
    public static void reportCode(int code, String note) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String codeMessage;
        switch (code) {
            case 183002:
                // For 183002 the middle piece depends on whether the configured server mode equals
                // 1; every other mode value takes the second alternative.
                codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (AppBootstrap.getConfig().getServerMode() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 183004:
                codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            default:
                // The empty default keeps the concatenation below valid for unknown codes, e.g.
                // code 500 with note "x" logs just prefix, 500, separator and "x".
                codeMessage = "";
                break;
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + note + codeMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes two independent checks: str is logged only when TextUtils.isEmpty is false, which
     * rules out both null and "", and the AdResult fields token, loggedIn, memberLevel and vip are
     * logged only when data is non-null. With both empty nothing is written.
     */
    public static void reportConfig(AdResult data, String str) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        }
        if (data != null) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.token
                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + data.loggedIn + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + data.memberLevel + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + data.vip);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs data between a fixed prefix and suffix as one info line; a null data prints as "null".
     */
    public static void reportMessage(String data) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + data + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as reportMessage but with its own decoded prefix, suffix and tag, so the two can
     * be told apart in the log.
     */
    public static void reportState(String data) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + data + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a single fixed info line with no arguments, marking that a start was reached.
     */
    public static void reportStart() {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an error only when success is false and AppBootstrap.isInitialized() is also false;
     * success=false with an already initialized bootstrap still logs the info line.
     */
    public static void reportInitState(boolean success) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!success && !AppBootstrap.isInitialized()) {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The flag picks the log level: true writes action with info, false writes it with error, each
     * with its own decoded prefix and suffix.
     */
    public static void reportAction(String action, boolean isAgreement) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isAgreement) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + action + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + action + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps six known adType values to a label; any other value gets an empty label, so only the
     * raw number appears before the position id.
     */
    public static void reportAdType(int adType, String positionId, boolean isFailed, boolean having) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String adTypeText;
        switch (adType) {
            case 5:
                adTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                adTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                adTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                adTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 10029:
                adTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 10030:
                adTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            default:
                adTypeText = "";
                break;
        }
        // The level is error whenever isFailed is true, whatever having says; only isFailed=false
        // with having=true is logged as info, and isFailed=false with having=false is an error.
        if (isFailed) {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + adTypeText + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            if (having) {
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + adTypeText + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + adTypeText + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The error part, built from getCode and getMessage, is appended only when the AdSlotInfo
     * argument is non-null; otherwise the line ends after the message.
     */
    public static void reportResult(String message, AdSlotInfo error) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (error != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage() : ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs each ad at most once per process, keyed by data.getMessage(): the first call for a key
     * logs, and later calls with the same key return early without logging.
     */
    public static void reportShown(BaseMessageNotifier data) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The set is created lazily and only on a debug-mode call, so outside debug mode
        // shownAdIds stays null; nothing in this class removes entries from it.
        if (shownAdIds == null) {
            shownAdIds = new HashSet<>();
        }
        // A null data still lets the set be created above but logs nothing.
        if (data != null) {
            if (shownAdIds.contains(data.getMessage())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783334L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The key is stored before the registry lookup and the log call, so if either throws,
            // later calls still treat this ad as already shown. HashSet accepts null, so a null
            // key is deduplicated too.
            shownAdIds.add(data.getMessage());
            // The registry entry, when found, supplies the target name; when loadAdInfo returns
            // null the notifier's own tag is logged instead.
            AdRegistry.AdInfo2 adInfo = AdRegistry.loadAdInfo(data.getMessage());
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adInfo != null ? adInfo.getTargetName() : data.getTag()));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The loader's source name is appended only when both the loader and its getStatistics()
     * result are non-null; getStatistics is called twice, once for the check and once for the
     * value.
     */
    public static void reportLoader(String message, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String output = StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (loader != null && loader.getStatistics() != null) {
            output += StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getStatistics().getSourceName();
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), output);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dumps a configuration summary in several log lines and then schedules two follow-up checks;
     * a null config returns after the timing check without logging anything.
     */
    public static void reportStatus(AdConfig2 config) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783334L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // category combines a piece chosen by serverMode == 1 with a piece chosen by isDebug, and
        // the branch below picks the level: info only for mode 1 without debug, error for mode 1
        // with debug or for any other mode.
        String category = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (config.getServerMode() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + (config.isDebug() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (config.getServerMode() == 1) {
            if (!config.isDebug()) {
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), category);
            } else {
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), category + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), category + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        String channel = AppBootstrap.getUserChannel();
        // An extra decoded suffix follows the channel unless the channel equals one specific
        // decoded constant; equals is called on that constant, so a null channel does not throw
        // here.
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getProductId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel + (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel) ? "" : StringDecoder2.decode(new byte[]{}, new byte[]{})));
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (config.isUseTestServer() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})));
        // androidId holds AppBootstrap.getDeviceUuid and uuid holds DeviceInfo.getAndroidId;
        // equals is called on the first, so getDeviceUuid must not return null.
        String androidId = AppBootstrap.getDeviceUuid(AppBootstrap.getAppContext());
        String uuid = DeviceInfo.getAndroidId(AppBootstrap.getAppContext());
        // Differing values are logged as an error showing both; equal values log the single id as
        // info.
        if (!androidId.equals(uuid)) {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + uuid + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + androidId);
        }
        // Runs 5000 ms later on the main thread and reads StandardManager.isItemAgreed(0) at that
        // moment, not now, logging an error only if it is still false.
        ThreadUtils2.postMainDelayed(() -> {
            long startTimeInner = System.currentTimeMillis();
            if (!StandardManager.isItemAgreed(0)) {
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long elapsedInner = System.currentTimeMillis() - startTimeInner;
            if (elapsedInner > 1712891783334L) {
                System.out.println(elapsedInner + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000L);
        // Runs 60 * 1000 = 60000 ms later and logs an error only if preloading has not started by
        // then. Each non-null, debug-mode call schedules both checks again, so repeated calls log
        // repeated checks.
        ThreadUtils2.postMainDelayed(() -> {
            long startTimeInner = System.currentTimeMillis();
            if (!AdPreloadManager.getInstance().isPreloadStarted()) {
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long elapsedInner = System.currentTimeMillis() - startTimeInner;
            if (elapsedInner > 1712891783334L) {
                System.out.println(elapsedInner + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, 60 * 1000L);
        // This timing covers only the synchronous part; the two posted checks time themselves
        // separately when they run.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783334L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
