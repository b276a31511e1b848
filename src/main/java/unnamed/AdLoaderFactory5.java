/*
 * Builds ad loaders by looking up a platform's registered classes in AdPlatformManager and
 * creating them by reflection. loadAd takes the platform key from the notifier's buildMessage and
 * finds its AdClassInfo. It then creates an adapter from the entry's adapterClass and passes every
 * call argument to that adapter's createLoader. findProvider does the same lookup but creates the
 * entry's sdkClass as a BaseMessageNotifier. An unknown platform or a class that cannot be created
 * ends in a null return rather than an exception, so callers must check for null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载创建对象
 *
 */
public class AdLoaderFactory5 {

    /**
     * 实例化适配器
     */
    private static AdLoaderProvider instantiateAdapter(
            Class<?> adapterClass) {
        long time = System.currentTimeMillis();
        AdLoaderProvider adapter = null;
        try {
            // newInstance needs an accessible no-argument constructor. Any exception, including a
            // ClassCastException from the cast inside the try, is caught and turned into a null
            // return.
            adapter = (AdLoaderProvider) adapterClass.newInstance();
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1712891783234L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783234L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adapter;
    }

    /**
     * 实例化数据提供者
     */
    private static BaseMessageNotifier createProvider(
            Class<?> providerClass) {
        long time = System.currentTimeMillis();
        BaseMessageNotifier provider = null;
        // A null sdkClass skips reflection entirely, and the method returns null.
        if (providerClass != null) {
            try {
                // Exceptions are swallowed, leaving provider null; the only sign of that failure
                // is the missing log line below.
                provider = (BaseMessageNotifier) providerClass.newInstance();
            } catch (Exception e) {
            }
        }
        if (provider != null) {
            // Building the log line calls buildMessage on the new provider, so that method runs
            // once during every successful creation.
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + provider.buildMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + provider);
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783234L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return provider;
    }

    /**
     * 广告加载对象的创建
     */
    public static AdLoader loadAd(Context context, BaseMessageNotifier messageNotifier,
                                  PositionConfigBean.PositionConfigItem adConfig, AdListener5 adListener,
                                  ViewSettings adSetting, String adPosId) {
        long time = System.currentTimeMillis();
        String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A null notifier gives an empty platform key, which still goes through the same registry
        // lookup.
        String platform = messageNotifier != null ? messageNotifier.buildMessage()
                : "";
        // A null entry means the key is not registered, so adapter stays null and the warning
        // branch runs.
        AdClassInfo entry = AdPlatformManager.getEntry(platform);
        AdLoaderProvider adapter = null;
        if (entry != null) {
            // A new adapter is created on every call; nothing here caches it between calls.
            adapter = instantiateAdapter(entry.adapterClass);
        }
        if (adapter != null) {
            // Whatever createLoader returns, null included, is handed back unchanged, and
            // exceptions it throws are not caught here.
            AdLoader loader = adapter.createLoader(context,
                    messageNotifier, adConfig, adListener, adSetting, adPosId);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1712891783234L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            // Reached both when the platform is unknown and when its adapter class could not be
            // created; the warning includes the platform key.
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783234L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 根据传入的平台标识返回响应的数据提供者
     */
    public static BaseMessageNotifier findProvider(
            String platform) {
        long time = System.currentTimeMillis();
        // Uses the same registry as loadAd but reads sdkClass instead of adapterClass.
        AdClassInfo entry = AdPlatformManager.getEntry(platform);
        if (entry != null) {
            BaseMessageNotifier baseMessageNotifier = createProvider(entry.sdkClass);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1712891783234L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return baseMessageNotifier;
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783234L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
