/*
 * Keeps one process-wide manager that maps platform identifiers to platform objects. It registers
 * an identifier only when all of its configured keys are non-empty. The manager is built through
 * initialize, which registers a fixed series of identifiers from AdConfig2 values and then starts
 * the platforms if startup parameters exist and ads are not disabled for the account; getInstance
 * throws until that has happened. Later, registerConfigs adds platforms from the ad source
 * configuration, either by reflectively creating a class from platformClasses or through the
 * factory lookup. requestPlatform and preloadPlatform start single platforms on demand.
 * enabledKeys records the upper-cased identifiers of successful registrations, and a static
 * tag-keyed cache holds AdClassInfo entries apart from any manager state.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告平台管理器
 * <p>
 * 以单例形式注册和维护各个广告平台实例，负责平台的初始化、加载请求与回调分发，
 * 并缓存广告条目。
 */
public class AdPlatformManager {

    /**
     * 初始化时依次处理的广告平台标识
     */
    private final String[] platformNames = {};

    
    // 单例实例
    private static AdPlatformManager instance;
    /**
     * Filled by loadPlatform, instantiatePlatform and loadPlatformClass. loadPlatform also stores
     * placeholder objects, so a key being present does not mean a real implementation was found.
     */
    private Map<String, BaseMessageNotifier> platforms; // 平台标识 -> 平台实例的映射
    private AdConfig2 config; // 平台管理器配置信息

    /**
     * 平台类缓存，存储平台标识到平台类的映射关系
     * 用于动态创建平台实例
     */
    private static final Map<String, Class<? extends BaseMessageNotifier>> platformClasses = new HashMap<>();
    /**
     * Stored upper-cased, so identifier "abc" is recorded as "ABC". An identifier enters only when
     * a non-placeholder instance was created, and in registerPlatform only after verifyVersion
     * returned without throwing.
     */
    private Set<String> enabledKeys; // 已启用的广告平台键集合
    /**
     * Static, so entries outlive the manager and are shared by any instance. Entries are keyed by
     * AdClassInfo.tag through putEntry.
     */
    private static final Map<String, AdClassInfo> entryCache = new HashMap<>(); // 广告条目缓存
    /**
     * Becomes true once initPlatforms finishes its loop; from then on initPlatforms returns
     * immediately.
     */
    private boolean initialized = false; // 是否已完成初始化

    /**
     * 私有构造函数，确保单例模式
     * 初始化配置信息，加载所有广告平台
     * 
     * @param config 平台管理器配置信息
     */
    private AdPlatformManager(AdConfig2 config) {
        // Must be assigned before loadAllPlatforms, because that method reads every app id and key
        // from this object.
        this.config = config;
        // Created before loadAllPlatforms because registerPlatform adds to this set during that
        // call; swapping these two lines would leave the set null when it is first used.
        this.enabledKeys = new HashSet<>();
        loadAllPlatforms();
    }

    /**
     * Only the success flag reaches the listener; the message argument is not forwarded. A null
     * listener is ignored, so callers that do not need the result may pass null.
     */
    private void dispatchCallback(AdCallbacks.BooleanCallback listener, boolean success, String s) {
    long start = System.currentTimeMillis();
            if (listener == null) {  long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return; }
    listener.onResult(success);long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
}
    /**
     * 获取广告平台管理器的单例实例
     * 
     * @return AdPlatformManager 平台管理器实例
     * @throws RuntimeException 如果实例未初始化
     */
    public static AdPlatformManager getInstance() {
    long start = System.currentTimeMillis();
            // Throws instead of creating the instance because construction needs an AdConfig2,
            // which only initialize supplies; initialize must run before any call here.
            if (instance == null) { RuntimeException e = new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}));long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }throw e; }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return instance;
}

    /**
     * 初始化广告平台管理器
     * 
     * 【初始化流程】
     * 1. 创建单例实例
     * 2. 加载所有已注册的广告平台
     * 3. 设置配置信息
     * 
     * @param config 平台管理器配置信息
     * @return AdPlatformManager 初始化后的管理器实例
     */
    public static AdPlatformManager initialize(AdConfig2 config) {
        long start = System.currentTimeMillis();
            // Double-checked creation: the outer test avoids locking once the instance exists, and
            // the inner test stops two threads that both saw null from building two managers.
            // After creation, later configs are ignored; for example, initialize(a) followed by
            // initialize(b) returns the manager built from a.
            if (instance == null) {
                synchronized (AdPlatformManager.class) {
                    if (instance == null) {
                        instance = new AdPlatformManager(config);
                    }
                }
            }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return instance;
}

    /**
     * 根据标识获取广告条目
     * 从缓存中查找对应的广告条目对象
     * 
     * @param s 广告条目标识
     * @return AdClassInfo 广告条目对象，如果未找到则返回null
     */
    @Nullable
    public static AdClassInfo getEntry(String s) {
        long start = System.currentTimeMillis();
            // Returns null for any tag never stored, including empty tags, since putEntry refuses
            // those.
            AdClassInfo entry = entryCache.get(s);long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return entry;
}

    /**
     * 检查是否可以初始化广告平台
     * 
     * 【检查逻辑】
     * 1. 启动参数不为空
     * 2. 账户未禁用广告
     * 
     * @return boolean 如果可以返回true，否则返回false
     */
    private boolean canLoad() {
        long start = System.currentTimeMillis();
        // Both conditions must hold. When startup params are null, the method returns false
        // without consulting AccountManager.
        if (AppBootstrap.getStartupParams() != null) {
            if (!AccountManager.getInstance().isAdDisabled()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783294L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }return true;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783294L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }return false;
}

    /**
     * 通知回调监听器
     * 
     * @param m 广告平台管理器实例
     * @param listener 广告加载回调监听器
     * @param success 是否成功
     * @param s 结果消息
     */
    public static void notifyCallback(AdPlatformManager m, AdCallbacks.BooleanCallback listener, boolean success, String s) {
    long start = System.currentTimeMillis();
            // Static bridge that the anonymous callback in requestPlatform uses to reach this
            // instance's dispatchCallback.
            m.dispatchCallback(listener, success, s);long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
}

    /**
     * 注册并验证指定的广告平台
     * 
     * 【注册流程】
     * 1. 检查配置密钥是否有效
     * 2. 加载广告平台实例
     * 3. 执行版本检查
     * 4. 更新启用的平台键集合
     * 
     * @param s 广告平台标识
     * @param ss 平台配置密钥
     * @return boolean 如果平台加载成功返回true，否则返回false
     */
    private boolean registerPlatform(String s, String... ss) {
        long start = System.currentTimeMillis();
  
        // 检查配置密钥是否有效
        if (anyEmpty(ss)) {long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return false;
        }
        
        // 加载平台实例
        boolean loaded = loadPlatform(s);
        // The return value only says whether a real implementation was found. A version mismatch
        // throws rather than returning false, and a placeholder is still stored in platforms.
        if (loaded) {
            // 执行版本检查
            if (verifyVersion(s)) {
                // Reached whenever verifyVersion returns, because it returns true in every case
                // where it does not throw.
                this.enabledKeys.add(s.toUpperCase());
            }
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return loaded;
}

    /**
     * 将广告条目放入缓存
     * 使用条目标识作为键存储
     * 
     * @param entry 广告条目对象
     */
    public static void putEntry(AdClassInfo entry) {
    long start = System.currentTimeMillis();
            // Null entries and entries with an empty tag are dropped. A later entry with the same
            // tag replaces the earlier one.
            if (entry != null) {
            if (!TextUtils.isEmpty(entry.tag)) {
                entryCache.put(entry.tag, entry);}}long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
}

    /**
     * 验证广告平台版本
     * 仅在调试模式下比较两份版本信息，版本号过低时抛出异常
     * 
     * @param s 广告平台标识
     * @return boolean 始终返回true
     * @throws RuntimeException 如果版本不兼容
     */
    private boolean verifyVersion(String s) {
        long start = System.currentTimeMillis();
        // Outside debug mode no comparison runs and the method returns true at once.
        if (AppBootstrap.isDebugMode()) {
            AdRegistry.AdInfo2 info = AdRegistry.loadAdInfo(s);
            AdRegistry.AdInfo2 info1 = AdRegistry.getAdInfo(s);
            // Compares the target code from loadAdInfo with the one from getAdInfo. If the loaded
            // code is smaller, such as 3 against 5, registration aborts with the exception;
            // otherwise, such as 5 against 5, the method returns true.
            if (info != null) {
            if (info.getTargetCode() < info1.getTargetCode()) {
                RuntimeException e = new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + StringDecoder2.decode(new byte[]{}, new byte[]{}) + info1.getTargetName());long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }throw e;
            }
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return true;}
        long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return true;
}

    /**
     * 加载指定的广告平台
     * 
     * 【加载流程】
     * 1. 调用getOrCreatePlatform方法获取平台实例
     * 2. 将平台实例添加到平台映射中
     * 3. 检查是否为占位实例，返回结果
     * 
     * @param s 广告平台标识
     * @return boolean 如果平台加载成功返回true，否则返回false
     */
    private boolean loadPlatform(String s) {
        long start = System.currentTimeMillis();
        // 获取平台实例
        BaseMessageNotifier p = getOrCreatePlatform(s);
        // Stored under the caller's identifier even for a placeholder, so getPlatform(s) later
        // returns the placeholder rather than null.
        platforms.put(s, p);
        // getOrCreatePlatform never returns null, so the placeholder type is the only failure
        // signal here.
        boolean loaded = !(p instanceof PlaceholderAdSlot);long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return loaded;
}

    /**
     * 检查可变参数字符串数组中是否存在空值
     * 
     * 【检查逻辑】
     * 1. 空数组或null数组返回false
     * 2. 遍历数组元素，检查是否为空字符串
     * 3. 任意一个元素为空返回true
     * 
     * @param ss 可变参数字符串数组
     * @return boolean 如果存在空值返回true，否则返回false
     */
    private boolean anyEmpty(String... ss) {
        long start = System.currentTimeMillis();
            boolean foundEmpty = false;
        // A null or zero-length array counts as having no empty value, so a registration that
        // supplies no keys at all passes the check.
        if (ss != null) {
            if (ss.length != 0) {
                for (String s : ss) {
                // TextUtils.isEmpty treats both null and "" as empty. For example, ("id", "")
                // returns true at the second element and stops the loop, while ("id", "key")
                // returns false.
                if (TextUtils.isEmpty(s)) {
                    foundEmpty = true;
                    break;}}long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return foundEmpty;
            }
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return false;
}

    /**
     * 实例化广告平台实例
     * 
     * 【实例化流程】
     * 1. 通过反射创建广告平台实例
     * 2. 将平台实例添加到平台映射中
     * 3. 将平台键添加到启用的平台键集合中
     * 
     * @param s 广告平台标识
     * @param cls 广告平台类
     */
    private void instantiatePlatform(String s, Class<? extends BaseMessageNotifier> cls) {
        long start = System.currentTimeMillis();
            // Any reflective failure, such as a missing accessible no-arg constructor, an abstract
            // class or a throwing constructor, leaves p null; the platform is then skipped without
            // being recorded anywhere.
            BaseMessageNotifier p = null;
        try {
            // 通过反射创建平台实例
            p = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (p != null) {
            // Keyed by the instance's buildMessage value rather than by s, so getPlatform must be
            // called with that value to find it, while enabledKeys still receives s.
            platforms.put(p.buildMessage(), p);
            enabledKeys.add(s.toUpperCase());
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 加载所有广告平台
     * 
     * 【流程】
     * 1. 使用配置中的密钥注册各个广告平台
     * 2. 检查是否满足初始化条件
     * 3. 如果满足条件则初始化所有平台
     */
    private void loadAllPlatforms() {
        long start = System.currentTimeMillis();
            // 初始化平台映射
            if (this.platforms == null) {
            // Reset on every call so a repeated load starts from an empty map. enabledKeys is not
            // cleared here.
            this.platforms = new HashMap<>();
        } else {
            this.platforms.clear();
        }

        // Each call is independent: an empty id or key only skips that one platform, and the
        // two-argument calls need both values non-empty.
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getChannelAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getMediaAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getPartnerAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getPlatformAppId(), config.getPlatformAppKey());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getNetworkAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getProviderAppId(), config.getProviderAppKey());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getVendorAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getServiceAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getBidderAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getUnionAppId(), config.getUnionAppKey());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getBrokerAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getStudioAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getExchangeAppId());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getExchangeAppKey());
        registerPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getClientAppId(), config.getClientAppKey());

        // 初始化平台实例（如果满足条件）
        if (canLoad()) {
            initPlatforms();
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 直接绑定类注册广告平台
     * 
     * 【注册流程】
     * 1. 根据平台标识获取平台类
     * 2. 验证配置密钥的有效性
     * 3. 通过反射创建平台实例
     * 4. 将平台实例添加到注册表
     * 
     * @param s 广告平台标识字符串
     * @param ss 平台配置密钥数组
     * @throws IllegalArgumentException 如果平台类不存在
     */
    private void loadPlatformClass(String s, String... ss) {
        long start = System.currentTimeMillis();
            // 根据平台名称获取对应的类
            Class<? extends BaseMessageNotifier> cls = platformClasses.get(s);

        // 验证平台类是否存在
        if (cls == null) {
            // An identifier without a registered class is thrown as an error rather than logged.
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }throw e;
        }

        // Unlike registerPlatform, an empty key here only logs a warning, and no placeholder is
        // stored.
        if (!anyEmpty(ss)) {
            BaseMessageNotifier p = null;
            try {
                // 通过反射创建平台实例
                p = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.warn(null, cls.getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Keyed by buildMessage, as in instantiatePlatform, while enabledKeys receives the
            // upper-cased s.
            if (p != null) {
            // 将平台实例添加到平台映射中
            platforms.put(p.buildMessage(), p);
            // 将平台键添加到启用的平台键集合中
            enabledKeys.add(s.toUpperCase());
            LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + p.getClass().getSimpleName());}
        } else {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + cls.getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 获取所有已注册的广告平台
     * 
     * @return List<BaseMessageNotifier> 已注册的广告平台列表
     */
    public List<BaseMessageNotifier> getPlatforms() {
        long start = System.currentTimeMillis();
            // Returns a new list on each call. Changing the list does not change the registry, but
            // its elements are the live platform objects.
            List<BaseMessageNotifier> list = new ArrayList<>(platforms.values());long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return list;
}

    /**
     * 获取已启用的广告平台键集合
     * 
     * @return Set<String> 已启用的广告平台键集合
     */
    public Set<String> getEnabledKeys() {
        long start = System.currentTimeMillis();
            // Read-only view over the live set, so keys that registerConfigs adds later also
            // appear in a view obtained earlier, while callers cannot add or remove keys.
            Set<String> enabledKeys = Collections.unmodifiableSet(this.enabledKeys);long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return enabledKeys;
}

    /**
     * 通知所有广告平台
     * 将开关状态传给所有已注册平台
     */
    public void notifyPlatforms(boolean enabled) {
        long start = System.currentTimeMillis();
            if (this.platforms == null) {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return;
        }
        // Every stored object, placeholders included, receives the flag through logMessage. The
        // order follows the HashMap and is unspecified.
        for (BaseMessageNotifier p : this.platforms.values()) {
            p.logMessage(enabled);
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 初始化所有广告平台
     * 确保只执行一次
     * 
     * 【初始化流程】
     * 1. 检查全局初始化状态
     * 2. 遍历所有平台标识
     * 3. 获取平台实例
     * 4. 同步块内检查平台状态
     * 5. 调用平台初始化方法
     * 6. 更新全局初始化状态
     */
    public void initPlatforms() {
    long start = System.currentTimeMillis();
        // The flag makes any second call a no-op, even when some platforms were skipped earlier
        // because they were dismissible.
        if (this.initialized) {long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return;
        }

        for (String platformName : this.platformNames) {
            BaseMessageNotifier p = getPlatform(platformName);
            if (p != null) {
                // Checked both before and after taking the lock: an already active platform costs
                // no locking, and two threads cannot both start the same one.
                if (!p.isActive()) {
                    // The lock is the identifier String object itself, so only callers holding the
                    // same String instance, such as the same interned literal, exclude each other.
                    synchronized (platformName) {
                        if (!p.isActive()) {
                            // Dismissible platforms are skipped here, but preloadPlatform and
                            // requestPlatform do not make this check and can still start them.
                            if (!p.isDismissible()) {
                                // 初始化平台
                                p.display(AppBootstrap.getApplication(), AppBootstrap.getStartupParams());
                            }
                        }
                    }
                }
            }
        }
        // Set even when getPlatform returned null for some names, so this method does not retry
        // missing platforms.
        this.initialized = true;
    long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 根据平台标识获取广告平台实例
     * 
     * @param s 广告平台标识
     * @return BaseMessageNotifier 广告平台实例，如果不存在则返回null
     */
    public BaseMessageNotifier getPlatform(String s) {
        long start = System.currentTimeMillis();
            // Returns the placeholder for an identifier whose implementation was not found.
            // Returns null for one never registered, and for one stored under a buildMessage key
            // that differs from s.
            BaseMessageNotifier p = this.platforms.get(s);long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return p;
}

    /**
     * 从配置中注册广告平台
     * 解析广告平台配置并注册相应的广告平台
     * 
     * 【注册流程】
     * 1. 获取广告源配置信息
     * 2. 遍历所有配置项
     * 3. 提取平台密钥
     * 4. 根据注册方式选择合适的注册方法
     * 5. 执行平台注册
     */
    public void registerConfigs() {
        long start = System.currentTimeMillis();
            // 获取广告源配置管理器实例
            AdSourceConfigManager manager = AdSourceConfigManager.getInstance();
        // 获取所有广告源配置
        Map<String, AdSourceIDConfig> adSourceConfigs = manager.getAdSourceConfigs();

        // 遍历所有配置项
        for (String platformId : adSourceConfigs.keySet()) {
            AdSourceIDConfig config = adSourceConfigs.get(platformId);
            
            // 检查平台是否已注册
            if (!enabledKeys.contains(platformId) && config != null) {
                // 提取平台密钥
                List<String> list = new ArrayList<>();
                // Keys are gathered in the order appId, appKey, appSecret, skipping empty ones;
                // for example, appId "1", an empty appKey and appSecret "s" give ["1", "s"]. Since
                // only non-empty values are kept, anyEmpty never rejects this array, and a config
                // with all three empty yields a zero-length array that still registers.
                if (!TextUtils.isEmpty(config.appId)) {
                    list.add(config.appId);
                }
                if (!TextUtils.isEmpty(config.appKey)) {
                    list.add(config.appKey);
                }
                if (!TextUtils.isEmpty(config.appSecret)) {
                    list.add(config.appSecret);
                }
                // 转换为数组
                String[] keys = new String[list.size()];
                list.toArray(keys);

                // 在调试模式下输出详细信息
                if (AppBootstrap.isDebugMode()) {
                    // Only in debug mode: logs the config's toString and then the number of
                    // collected keys.
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformId + " " + config.toString());
                    // 只输出密钥数量，不输出密钥本身
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformId + " " + keys.length);
                }

                // 根据注册方式选择合适的注册方法
                if (platformClasses.containsKey(platformId)) {
                    // 直接绑定类注册方式
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The class check uses the map key platformId, but instantiation uses
                    // config.platform; loadPlatformClass throws IllegalArgumentException if
                    // config.platform has no class in platformClasses.
                    loadPlatformClass(config.platform, keys);
                } else {
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Uses the factory path, which stores a placeholder and returns false when no
                    // implementation is found.
                    registerPlatform(config.platform, keys);
                }
            } else {
                // Reached for identifiers already present in enabledKeys and for null config
                // values.
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 请求指定的广告平台
     * 
     * 【加载流程】
     * 1. 获取平台实例
     * 2. 检查平台状态
     * 3. 调用平台方法
     * 4. 处理加载结果回调
     * 
     * @param s 广告平台标识
     * @param listener 加载回调监听器
     */
    public void requestPlatform(String s, AdCallbacks.BooleanCallback listener) {
        long start = System.currentTimeMillis();
            BaseMessageNotifier p = getPlatform(s);
        // An unknown identifier reports failure at once, without starting anything.
        if (p == null) {
            dispatchCallback(listener, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            if (!p.isActive()) {
                synchronized (s) {
                    if (!p.isActive()) {
                        // The listener is told later, on whatever thread the platform calls
                        // ResultCallback from, and the platform's success flag passes through
                        // notifyCallback unchanged.
                        p.showWithCallback(AppBootstrap.getApplication(), AppBootstrap.getStartupParams(), new BaseMessageNotifier.ResultCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                long start = System.currentTimeMillis();
                                notifyCallback(AdPlatformManager.this, listener, success, message);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1712891783294L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }}
                        });
                    } else {
                        // Another thread activated the platform while this one waited for the
                        // lock, so success is reported immediately.
                        dispatchCallback(listener, true, "");
                    }
                }
            } else {
                // An already active platform is not started again, and the listener receives true
                // right away.
                dispatchCallback(listener, true, "");
            }
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 预加载指定的广告平台
     * 提前初始化广告平台
     * 
     * @param s 广告平台标识
     */
    public void preloadPlatform(String s) {
        long start = System.currentTimeMillis();
            BaseMessageNotifier p = getPlatform(s);
        // Same check, lock, check pattern as requestPlatform, but without a result callback and
        // without the isDismissible test that initPlatforms applies.
        if (p != null && !p.isActive()) {
            synchronized (s) {
                if (!p.isActive()) {
                    p.display(AppBootstrap.getApplication(), AppBootstrap.getStartupParams());
                }
            }
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }}

    /**
     * 获取或创建广告平台实例
     * 找不到平台实现时返回占位实例
     * 
     * @param s 广告平台标识
     * @return BaseMessageNotifier 广告平台实例
     */
    public BaseMessageNotifier getOrCreatePlatform(String s) {
    long start = System.currentTimeMillis();
            // 查找平台实现
            BaseMessageNotifier p = AdLoaderFactory5.findProvider(s);
        // Logs which identifier was resolved. The error branch logs the identifier and substitutes
        // a placeholder, so callers always get a non-null object.
        if (p != null) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
        } else {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // 创建占位实例
            p = new PlaceholderAdSlot(s);
        }long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783294L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }return p;
}
}
