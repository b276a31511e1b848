/*
 * Sets up the Baidu mobile ads SDK and the MSA OAID SDK as a BaseMessageNotifier. display first
 * checks the vendor app id. On Android P and above it gives WebView a per-process data directory
 * suffix, initializes Baidu ads and calls start() when the process name begins with the package
 * name, then starts the MSA SDK, whose callback logs the OAID. The first onActivityCreated call
 * with enabled set, on API 23 and above, maps denied runtime permissions onto Baidu permission
 * flags and then clears enabled. Every method measures its own run time and prints it only above a
 * fixed limit.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class SdkInitializer extends BaseMessageNotifier {

    /**
     * This preference key records that the app-list permission flag has already been set once.
     */
    private static final String firstRunKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * buildMessage returns this fixed decoded string.
     */
    private static final String sdkVersion = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Activity.checkSelfPermission requires API 23. onActivityCreated checks SDK_INT before
     * calling this method.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        // 权限未授予时，更新百度广告SDK的对应权限设置
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        // The location flag is set if either of the two checked permissions is denied.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        // 应用列表权限只在首次运行时设置
        PreferenceStore preferenceStore = new PreferenceStore(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The key is written before the flag is set, so only the first run on an install enables
        // the app-list permission.
        if (!preferenceStore.getBoolean(firstRunKey, false)) {
            preferenceStore.putBoolean(firstRunKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds this fixed limit. The same timing
        // pattern closes every method below.
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the running processes and returns the name of the one whose pid matches this process.
     * The result is null for a null context or when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if(context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ActivityManager manager = (ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for(ActivityManager.RunningAppProcessInfo processInfo:manager.getRunningAppProcesses()) {
            if(processInfo.pid == android.os.Process.myPid()) {
                String processName = processInfo.processName;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取设备是否支持移动安全联盟
     * @param support true | false
     * @param idSupplier 提供oaid的对象
     */
    private static void onOaidResult(boolean support, IdSupplier idSupplier) {
        long startTime = System.currentTimeMillis();
        if (idSupplier != null) {
            // The support flag is not checked; the OAID is logged whenever a supplier is present.
            String oaId = idSupplier.getOAID();
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initBaiduAds(Context context, AdConfig2 data) {
        long startTime = System.currentTimeMillis();
        // The Baidu config is built from the AdConfig2 app name and vendor app id against the
        // application context. After init, the read-device-id flag is set to true.
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppName(data.getAppName())
                .setAppsid(data.getVendorAppId())
                .build(context.getApplicationContext());
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void display(Context context, AdConfig2 data) {
        long startTime = System.currentTimeMillis();
        // An empty vendor app id logs an error and returns early, before the WebView setup, Baidu
        // init and MSA init.
        if (TextUtils.isEmpty(data.getVendorAppId())) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783087L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String processName = AppUtils3.getProcessName(context);
        // From Android P on, WebView data directories cannot be shared between processes, so each
        // non-main process gets a suffix taken from its own name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 如果当前进程不是主进程，则需要单独处理WebView数据目录后缀
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Baidu ads and start() run only in processes whose name begins with the package name. For
        // example, "pkg" and "pkg:remote" both qualify, while a null process name does not.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initBaiduAds(context, data);
            start();
        }

        try {
            // 初始化移动安全联盟SDK，结果通过onOaidResult回调获取oaid
            int initCode = MdidSdkHelper.InitSdk(AppBootstrap.getAppContext(), true, (support, idSupplier) -> onOaidResult(support, idSupplier));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + initCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The base lifecycle handling runs before the permission mapping.
        super.onActivityCreated(activity);
        // enabled is cleared after the first call even when the API level is below 23. Later
        // activities therefore never repeat the permission mapping.
        if (enabled && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(activity);
        }
        // 权限设置只处理一次
        enabled = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String buildMessage() {
        long startTime = System.currentTimeMillis();
        String message = sdkVersion;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    @Override
    public boolean canHandle(int messageId) {
        long startTime = System.currentTimeMillis();
        // Only message ids 5 and 6 are accepted. For example, 6 returns true and 7 returns false.
        boolean result = messageId == 6 || messageId == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable(int messageId) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every message id is reported as available.
        return true;
    }
}
