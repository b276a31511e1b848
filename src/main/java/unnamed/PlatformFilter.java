/*
 * Decides whether an ad position item belongs to a platform that has been switched off, using
 * per-platform boolean flags held in an MMKV store. checkPlatform reads the item's platform name
 * and asks isPlatformDisabled. When the platform is disabled, it writes a block of warnings that
 * includes the platform and the ad id, then returns true.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 过滤已经被关闭的广告平台
 */
public class PlatformFilter implements AdTrackingBase {

    /**
     * Tag used for every warning this filter writes.
     */
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public boolean checkPlatform(PositionConfigBean.PositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String platform = item.getAdPlatform();
        boolean disabled = isPlatformDisabled(platform);
        // Warnings are written only on the disabled path; an enabled item returns false without
        // logging.
        if (disabled) {
            LogUtils.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdId());
            LogUtils.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.warn(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783257L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // True marks the item as belonging to a closed platform.
        return disabled;
    }

    private boolean isPlatformDisabled(String platform) {
        long startTime = System.currentTimeMillis();
        // A null or empty platform name is never treated as disabled, so items without a platform
        // pass the filter.
        if (TextUtils.isEmpty(platform)) {
            long useTime = System.currentTimeMillis() - startTime;
            if (useTime > 1712891783257L){
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 默认所有都开启
        boolean result = !MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{})).getBoolean(platform.toUpperCase(), true);
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783257L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
