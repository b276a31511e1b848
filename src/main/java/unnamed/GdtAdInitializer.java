/*
 * Sets up the Tencent GDT ad SDK as one BaseMessageNotifier implementation. display stores an app
 * id in the appId field, taking the config's exchange app id or falling back to the first matching
 * extra parameter. It then initializes the SDK and calls start(); reportAndGetAppId later reads
 * the same field. logMessage passes the privacy-consent flag to the SDK's global settings.
 * onActivityCreated asks for missing runtime permissions on Android M and later. canHandle and
 * isAvailable accept fixed integer values, and each method times its own work.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：
 * 腾讯广点通广告库初始化
 * </p>
 */
public class GdtAdInitializer extends BaseMessageNotifier {

    /**
     * Set only by display. It is null until display runs and can stay null or empty when neither
     * source supplies a value.
     */
    private String appId;

    /**
     * checkSelfPermission and requestPermissions exist only from API 23. onActivityCreated checks
     * SDK_INT before calling this method.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermissions(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // 检查是否已经授予权限
        List<String> permissionRequestList = new ArrayList<>();

        // Each of the three checks adds its permission only when it is not yet granted, so granted
        // permissions are never requested again.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionRequestList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionRequestList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionRequestList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The request is made only when at least one permission is missing. Code 1024 is the
        // request code handed back with the result to the activity's permission callback.
        if (permissionRequestList.size() > 0) {
            String[] permissions = new String[permissionRequestList.size()];
            // The array is sized to the list beforehand, so toArray fills it in place.
            permissionRequestList.toArray(permissions);
            activity.requestPermissions(permissions, 1024);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logMessage(boolean isPermission) {
        long currentTimeMillis = System.currentTimeMillis();
        // The consent flag reaches the SDK before the log line is written, so logging cannot delay
        // or skip it.
        GlobalSetting.setAgreePrivacyStrategy(isPermission);
        LogUtils.warn(null, buildMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isPermission);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String buildMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    @Override
    public boolean canHandle(int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // True only for positions 6 and 12; every other value is rejected.
        boolean result = position == 6 || position == 12;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable(int detailAdType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only detail ad type 6 counts as available, which is narrower than canHandle.
        boolean result = detailAdType == 6;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public void display(Context context, AdConfig2 adConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        String appIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The exchange app id wins. The extra parameter is read only when it is null or empty, and
        // only the list's first element is used.
        appId = adConfig.getExchangeAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> value = adConfig.getExtraParam(appIdKey);
            if (value != null && value.size() > 0) {
                appId = value.get(0);
            }
        }
        // When both sources are empty, an error is logged and the method returns without
        // initializing the SDK or calling start().
        if (TextUtils.isEmpty(appId)) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891782940L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // App-install-status collection is turned off before GDTAdSdk.init. The multi-process flag
        // and start() come after init and are reached only with a non-empty app id.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String reportAndGetAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Logs and returns whatever display last stored, so before display runs it yields null.
        LogUtils.info(null, buildMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        String result = appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class handles the activity first; the permission check follows only on API 23
        // and later.
        super.onActivityCreated(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782940L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always 30002; the timing around it does not affect the value.
        return 30002;
    }

}
