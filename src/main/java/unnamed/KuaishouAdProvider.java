/*
 * Adapts the Kuaishou ad SDK to the app's message-notifier base class: it accepts ad types 1 and
 * 2, reports itself unavailable, and initializes the SDK when display is called. display resolves
 * the app id from the ad configuration, falling back to an extra parameter, and stops with an
 * error log if none is found. Otherwise it builds an SdkConfig with app name, keys and debug flag.
 * The config also carries a controller that answers the SDK's device-identifier and permission
 * questions, and after it display calls the inherited start. logMessage forwards its flag both to
 * the base class and to the SDK's personal-recommendation switch.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouAdProvider extends BaseMessageNotifier {

    @Override
    public void logMessage(boolean enable) {
        long startTime = System.currentTimeMillis();
        // The base class sees the flag first; the same value then turns personalized
        // recommendation on or off in the SDK.
        super.logMessage(enable);
        KsAdSDK.setPersonalRecommend(enable);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String buildMessage() {
        long startTime = System.currentTimeMillis();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    @Override
    public boolean canHandle(int advType) {
        long startTime = System.currentTimeMillis();
        // Only types 1 and 2 are accepted; any other value, including 0 or negatives, gives false.
        boolean handled = advType == 1 ||
                advType == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }

    @Override
    public boolean isAvailable(int advType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false for every type.
        return false;
    }

    @Override
    public void display(Context context, AdConfig2 data) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appId = data.getUnionAppId();  // appId
        String appKey = data.getUnionAppKey(); //appKey
        String appWebKey = data.getExtraId();// appWebKey

        // TextUtils.isEmpty treats null and the empty string alike. For example, with
        // getUnionAppId returning "" and the extra list ["a1", "a2"], appId becomes "a1"; later
        // entries are ignored, and a null or empty list leaves appId empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> ids = data.getExtraParam(key);
            if (ids != null && ids.size() > 0) {
                appId = ids.get(0);
            }
        }
        // Without an app id the SDK is never initialized and start is not called.
        if (TextUtils.isEmpty(appId)) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891782773L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null app key or web key is passed to the builder as an empty string; the download
        // notification is always on, while debug follows the configuration.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(data.getAppName())
                .showNotification(true) // 是否显示下载通知栏
                .debug(data.isDebug())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)
                .customController(new KsCustomController() {

                    // The OAID handed to the SDK is the value kept in the app's own storage.
                    @Override
                    public String getOaid() {
                        long callStart = System.currentTimeMillis();
                        String oaid = AppBootstrap.getStorage().getOaid();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1712891782772L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return oaid;
                    }

                    // This and the next two callbacks answer false to the SDK's questions about
                    // reading installed packages, using phone state and using the OAID.
                    @Override
                    public boolean canReadInstalledPackages() {
                        long callStart = System.currentTimeMillis();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1712891782772L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        long callStart = System.currentTimeMillis();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1712891782772L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    @Override
                    public boolean canUseOaid() {
                        long callStart = System.currentTimeMillis();
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1712891782772L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    // IMEI and Android ID are looked up through DeviceInfo with the context passed
                    // to display, which this anonymous controller keeps a reference to.
                    @Override
                    public String getImei() {
                        long callStart = System.currentTimeMillis();
                        String imei = DeviceInfo.getImei(context);
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1712891782772L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return imei;
                    }

                    @Override
                    public String getAndroidId() {
                        long callStart = System.currentTimeMillis();
                        String androidId = DeviceInfo.getAndroidId(context);
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1712891782772L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return androidId;
                    }


                }).build());
        // start is inherited and runs only after KsAdSDK.init has returned.
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
