/*
 * Checks an ad price against a threshold, fetches a per-platform parameter list from a server, and
 * uses it to pick ad loaders out of four caches, then starts each picked loader that passes a
 * further availability check. loadAds is the only public entry. It sets the shared static loading
 * flag and calls fetchAbnormalParams. The observer callback builds a lowercase platform map with
 * buildPlatformMap, runs collectLoaders over the four cache groups into one map, and then calls
 * startLoaders, which runs isLoaderAvailable and startLoader for each entry. The flag is cleared
 * on the below-threshold return, on a null or empty response, and after the start pass.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载调度器
 * <p>
 * 负责从远端服务器获取广告平台风控参数，
 * 并据此过滤需要执行的广告加载器。
 * </p>
 */
public class AdLoadDispatcher {

    /** 并发控制，防止重复触发加载 */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 请求服务器获取异常广告风控参数列表
     *
     * @param observer 监听器，回调解析后的参数列表
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        long tick = System.currentTimeMillis();

        // 根据宿主类型选择域名
        String chooseDomain;
        // The host module's type picks the domain: type 0 takes the first branch and any other
        // value takes the second.
        if (ModuleRegistry.getModule(AppHost.class).getType() == 0) {
            chooseDomain = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            chooseDomain = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        String actionPath = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The request URL comes from DeviceInfo4.buildSignature, which combines the chosen domain,
        // the action path and a third decoded argument.
        String url = DeviceInfo4.buildSignature(chooseDomain, actionPath, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // With DefaultRetryPolicy(15000, 3, 1.0f), Volley adds timeout times the multiplier on
        // each retry, so the timeout doubles. That gives up to four attempts at 15000, 30000,
        // 60000 and 120000 ms before the error listener runs.
        JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                .setUrl(url)
                .setListener(object -> {
                    long tok = System.currentTimeMillis();
                    // result stays null when the response object is null or the parse yields null.
                    // The observer then gets null, just as it does on error.
                    List<AbnormalParamResp.AbnormalParam> result = null;
                    if (object != null) {
                        // 解析风控参数配置
                        if (AppBootstrap.isDebugMode()) {
                            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + object.toString());
                        }
                        // The response is parsed from object.toString() with fastjson, and only
                        // getRiskPlatforms() is passed on. That list may itself be null or empty,
                        // and loadAds handles both as "nothing to do".
                        AbnormalParamResp resp = JSON.parseObject(object.toString(), AbnormalParamResp.class);
                        if (resp != null) {
                            result = resp.getRiskPlatforms();
                        }
                    }
                    // A null observer is allowed; the response is then parsed and dropped.
                    if (observer != null) {
                        observer.onChanged(result);
                    }
                    long tokOK = System.currentTimeMillis() - tok;
                    if (tokOK > 1712891783262L) {
                        System.out.println(tokOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
                    }
                }).setErrorListener(e -> {
                    long tok = System.currentTimeMillis();
                    if (observer != null) {
                        // On any request error the observer gets null. In loadAds that takes the
                        // empty-list branch, which clears the loading flag, so a failed request
                        // does not leave the dispatcher locked.
                        observer.onChanged(null);
                    }
                    long tokOK = System.currentTimeMillis() - tok;
                    if (tokOK > 1712891783262L) {
                        System.out.println(tokOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
                    }
                })
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build().send();
        long tickOK = System.currentTimeMillis() - tick;
        if (tickOK > 1712891783262L) {
            System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 启动指定价格下的广告加载调度流程
     *
     * @param context 上下文
     * @param ecpm    待校验的估价金额
     */
    public static void loadAds(Context context, double ecpm) {
        long tick = System.currentTimeMillis();
        // 校验是否正在加载中
        if (loading.get()) {
            // A second call while a pass is running is logged and dropped. The flag belongs to the
            // running pass, so it is not touched here.
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // From here on, every exit path must reset the flag to false, or every later call would
        // stop at the check above.
        loading.set(true);
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));

        // 校验基础准入条件
        double currentEcpm = ecpm;
        // 500.0 is the threshold used when the config manager returns no strategy.
        double minRequiredEcpm = 500.0;

        AdConfig3.RiskEcpmConfig strategy = AdConfigManager2.getInstance().getStrategy();
        if (strategy != null) {
            // A strategy overrides the default. For example, riskEcpm 300 with ecpm 450 lets the
            // pass continue, while under the default 500 the same 450 stops it below.
            minRequiredEcpm = strategy.riskEcpm;
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + minRequiredEcpm);
        }

        // The comparison is strict, so ecpm equal to the threshold, such as 500 against 500, goes
        // on to the fetch.
        if (currentEcpm < minRequiredEcpm) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + currentEcpm + StringDecoder2.decode(new byte[]{},new byte[]{}) + minRequiredEcpm);
            // The flag is cleared here because this early return never reaches the fetch callback.
            loading.set(false);
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // 拉取服务器风控列表并执行异步调度
        fetchAbnormalParams(paramList -> {
            long tok = System.currentTimeMillis();
            // A null list (request error, null response or failed parse) and an empty list are
            // treated the same: the flag is cleared and nothing is collected.
            if (paramList == null || paramList.size() < 1) {
                LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
                loading.set(false);
                long tokOK = System.currentTimeMillis() - tok;
                if (tokOK > 1712891783262L) {
                    System.out.println(tokOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return;
            }

            // 按平台名建立风控参数索引
            ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = buildPlatformMap(paramList);
            if (AppBootstrap.isDebugMode()) {
                LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + JSON.toJSONString(paramMap));
            }
            // A single map is shared by all four collectLoaders calls. It is keyed by unit id, or
            // by name when the unit id is empty, so a loader found in a later cache replaces an
            // earlier one with the same key.
            ArrayMap<String, AdLoader> activeLoaders = new ArrayMap<>();

            // 收集各级缓存中的加载器
            collectLoaders(AdLoaderCache2.loadDefaultAdapter().getGroups(), paramMap, activeLoaders, StringDecoder2.decode(new byte[]{},new byte[]{}));
            collectLoaders(AdLoaderCache2.loadDefaultRequest().getGroups(), paramMap, activeLoaders, StringDecoder2.decode(new byte[]{},new byte[]{}));
            collectLoaders(AdLoaderCache2.loadDefaultStore().getGroups(), paramMap, activeLoaders, StringDecoder2.decode(new byte[]{},new byte[]{}));
            collectLoaders(AdLoaderCache2.loadDefaultConfig().getGroups(), paramMap, activeLoaders, StringDecoder2.decode(new byte[]{},new byte[]{}));

            // 发起广告加载流程
            startLoaders(context, activeLoaders);

            // 结束本次调度流程
            loading.set(false);
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tokOK = System.currentTimeMillis() - tok;
            if (tokOK > 1712891783262L) {
                System.out.println(tokOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        });
        long tickOK = System.currentTimeMillis() - tick;
        if (tickOK > 1712891783262L) {
            System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 根据风控策略从指定缓存中匹配满足条件的广告加载器
     *
     * @param source 来源缓存组
     * @param paramMap 风控判定规则
     * @param target 结果容器
     * @param type 所属缓存类型标识
     */
    private static void collectLoaders(Collection<? extends SortedSet<CachedAdLoader>> source,
                                       ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap,
                                       ArrayMap<String, AdLoader> target,
                                       String type) {
        long tick = System.currentTimeMillis();
        // A null or empty group collection only logs; nothing is added to target.
        if (source == null || source.isEmpty()) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        } else {
            // Null groups, null cache entries and entries without a loader are skipped silently.
            for (SortedSet<CachedAdLoader> group : source) {
                if (group == null) {
                    continue;
                }
                for (CachedAdLoader cached : group) {
                    if (cached == null) {
                        continue;
                    }
                    AdLoader loader = cached.loader;
                    if (loader == null) {
                        continue;
                    }
                    LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}) + cached.toString());

                    // When the loader has no source, a fixed decoded string stands in for the
                    // platform name. The name is lowercased to match the keys built by
                    // buildPlatformMap.
                    String platform = loader.getSource() != null ? loader.getSource().getPlatformName() : StringDecoder2.decode(new byte[]{},new byte[]{});
                    // A loader whose platform is absent from the server list is skipped and logged
                    // together with all known platform keys.
                    if (!paramMap.containsKey(platform.toLowerCase())) {
                        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}) + platform + StringDecoder2.decode(new byte[]{},new byte[]{}) + paramMap.keySet().toString());
                        continue;
                    }
                    AbnormalParamResp.AbnormalParam param = paramMap.get(platform.toLowerCase());
                    if (param == null) {
                        continue;
                    }
                    // The ad id filter passes when the param's id list holds a fixed decoded
                    // entry, whatever the loader's id is. Otherwise the loader's own ad id must
                    // appear in the list.
                    if (!param.getAdIds().contains(StringDecoder2.decode(new byte[]{},new byte[]{})) && !param.getAdIds().contains(loader.getAdId())) {
                        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId());
                        continue;
                    }
                    // An ad position list that contains -99 accepts any position type. Otherwise
                    // the loader's position type must be listed.
                    if (!param.getAdPosTypes().contains(-99) && !param.getAdPosTypes().contains(loader.getPosType())) {
                        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getPosType());
                        continue;
                    }
                    // A loader is kept only when the param's ecpm is strictly below the loader's
                    // ecpm limit. For example, a param of 200 with a limit of 200 is skipped,
                    // while a limit of 201 is kept.
                    if (param.getEcpm() >= loader.getEcpmLimit()) {
                        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getEcpmLimit() + StringDecoder2.decode(new byte[]{},new byte[]{}) + param.getEcpm());
                        continue;
                    }
                    // Unless the param includes bidding, a loader that is bidding or has bidding
                    // enabled is excluded.
                    if (!param.isIncludeBid() && (loader.isBidding() || loader.isBiddingEnabled())) {
                        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}));
                        continue;
                    }

                    // TextUtils.isEmpty covers both null and "", so a loader without a unit id is
                    // keyed by its name.
                    String key = TextUtils.isEmpty(loader.getUnitId()) ? loader.getName() : loader.getUnitId();
                    LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{}) + key);
                    // The loader is marked in use as soon as it matches. This happens before
                    // startLoaders runs isLoaderAvailable, so a loader that later fails that check
                    // stays marked.
                    loader.setInUse(true);
                    target.put(key, loader);
                }
            }
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * 验证并判定单个加载器当前是否符合运行调度规则
     *
     * @param loader 待检查的加载器
     * @return true 表示可以继续运行
     */
    private static boolean isLoaderAvailable(AdLoader loader) {
        long tick = System.currentTimeMillis();
        // A null loader, or one without a controller, is never available.
        if (loader == null || loader.getController() == null) {
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        AdLoadController2 controller = loader.getController();

        // 检查请求超时或被各类调度策略排斥的情况
        if (controller.isTimedOut()) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId() + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // The checks below this one look for the controller's keys in the four caches. Any match
        // there means a loader already exists for that slot, so a new start is refused.
        if (controller.isBit1024Set()) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId() + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        if (controller.isBit256Set()) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId() + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // A loader registered under the controller's slot id in the adapter cache blocks the
        // start.
        if (AdLoaderCache2.loadDefaultAdapter().findLoader(controller.getSlotId()) != null) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId() + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        // The display config counts as visible only when it is non-null and enabled. The
        // request-cache lookup below applies only when the config is not visible.
        boolean visible = controller.getDisplayConfig() != null && controller.getDisplayConfig().isEnabled();
        if (!visible && AdLoaderCache2.loadDefaultRequest().findByLoadCount(controller.getHighEcpmPoolKey(), true) != null) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId() + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        // The store cache is peeked using store key, position id and source tag together.
        if (AdLoaderCache2.loadDefaultStore().peekLoader(controller.getStoreKey(), controller.getPositionId(), controller.getSourceTag(), true) != null) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId() + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        // The config cache is searched by the controller's bottom pool key.
        if (AdLoaderCache2.loadDefaultConfig().findByRetry(controller.getBottomPoolKey()) != null) {
            LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getAdId() + StringDecoder2.decode(new byte[]{},new byte[]{}));
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        long tickOK = System.currentTimeMillis() - tick;
        if (tickOK > 1712891783262L) {
            System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // The result is true only when none of the controller checks or cache lookups above
        // matched.
        return true;
    }

    /**
     * 启动单个合规广告加载器的任务调度
     *
     * @param context 上下文
     * @param loader  广告加载组件
     */
    private static void startLoader(Context context, AdLoader loader) {
        long tick = System.currentTimeMillis();
        // A null context or null loader ends the call without doing anything.
        if (context == null || loader == null) {
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{},new byte[]{}));
        // Only loader.getName() is used. A new TimedText and a new AdLoadController2 are built
        // from it and the context, and resetAll is called on that controller. The loader's
        // existing controller is not changed here.
        TimedText timeoutResp = new TimedText(loader.getName());
        AdLoadController2 ctrl = new AdLoadController2(context, timeoutResp);
        ctrl.resetAll();
        long tickOK = System.currentTimeMillis() - tick;
        if (tickOK > 1712891783262L) {
            System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 遍历并下拨匹配通过的所有广告加载任务
     *
     * @param context 上下文
     * @param loaders 待调度的广告加载器集合
     */
    private static void startLoaders(Context context, ArrayMap<String, AdLoader> loaders) {
        long tick = System.currentTimeMillis();
        // A null or empty map does nothing. Each entry is checked for availability just before its
        // start, in ArrayMap key order.
        if (loaders != null && !loaders.isEmpty()) {
            for (String key : loaders.keySet()) {
                AdLoader loader = loaders.get(key);
                // isLoaderAvailable reads cache state at call time, so the order of starts can
                // affect later checks only if starting a loader changes those caches.
                if (loader != null && isLoaderAvailable(loader)) {
                    startLoader(context, loader);
                }
            }
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        } else {
            long tickOK = System.currentTimeMillis() - tick;
            if (tickOK > 1712891783262L) {
                System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * 将风控配置列表转换成按平台名索引的 Map 以供快速匹配
     *
     * @param paramList 风控参数列表
     * @return 以小写平台名为键的 map
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> paramList) {
        long tick = System.currentTimeMillis();
        // The caller must pass a non-null list whose entries and platform names are non-null.
        // loadAds guarantees the list is non-null and non-empty before calling.
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : paramList) {
            // put overwrites, so when platform names collide after lowercasing, for example "Ks"
            // and "ks", the last entry wins.
            map.put(param.getPlatform().toLowerCase(), param);
        }
        long tickOK = System.currentTimeMillis() - tick;
        if (tickOK > 1712891783262L) {
            System.out.println(tickOK + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return map;
    }
}
