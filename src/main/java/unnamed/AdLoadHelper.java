/*
 * Builds ad loaders from a position's configuration and links them into a load chain. loadAdChain
 * first walks the bid list, builds a loader for each item through createLoader and gathers the
 * bid-capable ones under one bidding controller: CacheAdStrategy when the request uses bidding,
 * WaterfallAdLoader otherwise. It then walks the regular list, gets a loader for each item from
 * loadSingleAd and groups runs of items with equal priority into AdLoaderQueue nodes joined by
 * setNext. When a bidding controller exists, it is returned as the head, with the first node as
 * its delegate. LoadRequest carries the inputs shared by both passes, and LoadResult carries the
 * outcome for one item.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载的辅助类。
 *
 * <p>根据广告位配置创建单个的 {@link AdLoader} 实例，并按优先级、竞价和自动策略组装加载链。</p>
 */
public class AdLoadHelper {

    /**
     * 从单个配置项创建一个 {@link AdLoader}，并在创建前后执行过滤与展示次数检查。
     *
     * @param request 加载请求实体。
     * @param config  广告平台配置。
     * @param level   广告位类型配置。
     * @param filter  广告条目过滤器，可为 null。
     * @return 加载结果。有关详细信息请参考 {@link LoadResult}。
     */
    public static LoadResult loadSingleAd(LoadRequest request, PositionConfigBean.PositionConfigItem config,
                                          AdConfig3.AdTypeConfig level, @Nullable AdTrackingBase filter) {
        long startTime = System.currentTimeMillis();
        // The result starts with a null loader and handled false; every early return below leaves
        // the loader null, and loadAdChain skips an item whose result has no loader.
        LoadResult result = new LoadResult();

        // 一次加载请求的详细参数。
        String positionId = request.positionId;
        boolean useBidding = request.useBidding;
        Context context = request.context;
        PositionConfigBean option = request.positionConfig;
        AdLoadController2 requestParams = request.requestParams;
        // This id comes from the request parameters and is kept apart from request.positionId:
        // createLoader gets this one as the loader's position id and the request's id as its
        // scene.
        String positionId1 = requestParams.getPositionId();
        AdErrorCallback dataSource = requestParams.getDataSource();
        ViewSettings displayConfig = requestParams.getDisplayConfig();
        TimedText listener = request.listener;
        // Forwarded to the loader's setTimeout inside createLoader.
        long timeoutMillis = request.timeoutMillis;

        // 广告位类型相关的配置。
        int expireTime = level.expireTime;
        int overTime = level.overTime;

        // 根据过滤器过滤掉指定的广告。
        if (filter != null && filter.checkPlatform(config)) {
            // The debug filter's rejection is the only path that sets handled; loadAdChain ORs it
            // into its intercepted flag to decide whether to show a toast.
            result.handled = true;
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // The third-party ECPM may be null, and a null value disables both the shown-ECPM check
        // below and the show-count limit further down.
        Double compareTo = config.getThirdEcpm();

        // 已展示且已有的 ECPM 不低于该配置的第三方 ECPM 时不再加载。
        if (requestParams.isShown()) {
            // Both nulls are checked first because the Double values are unboxed for the
            // comparison. Example: shown ECPM 12.0 against a third ECPM of 10.0 rejects the item;
            // 8.0 against 10.0, or either value null, lets it continue.
            if (requestParams.getEcpm() != null && compareTo != null && requestParams.getEcpm() >= compareTo) {
                result.message =
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + compareTo + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestParams.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783246L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return result;
            }
        }

        // A null loader covers two cases, an unknown platform and a factory that only produced the
        // fallback AdReportTask; createLoader has already reported event 501 or 502 for them.
        AdLoader loader = createLoader(positionId, context, config, dataSource, displayConfig, listener, timeoutMillis, positionId1, requestParams, expireTime);

        // 没有可用的广告平台时不处理。
        if (loader == null) {
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform();
            LogUtils.error(null, result.message);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        loader.setPositionConfig(option);

        // 竞价模式下跳过不支持竞价的广告源。
        if (useBidding && !loader.isBiddingSupported()) {
            // Bidding is turned off and event 508 is reported on the loader's statistics, but the
            // loader is then dropped because result.loader is never set.
            loader.setBidding(false);
            EventReporter8.reportEvent(loader.getStatistics(), 508, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform();
            LogUtils.error(null, result.message);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // 执行过滤检查，并为被过滤的广告进行汇报。
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getAdId());

        // The private constructor is reachable here because AdItemFilter is nested in this class;
        // the filter keeps no state, so a fresh instance per call is enough.
        AdItemFilter itemFilter = new AdItemFilter();

        // The three filter checks run in a fixed order, and each uploads its own event code (1, 2,
        // 3) before returning, so the first check that matches decides which code is reported.
        if (itemFilter.shouldSkipItem(config)) {
            EventReporter8.uploadEvent(loader.getStatistics(), 1);
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        if (itemFilter.isExcludedPlatform(config)) {
            EventReporter8.uploadEvent(loader.getStatistics(), 2);
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        if (itemFilter.isBlockedPlatform(config)) {
            EventReporter8.uploadEvent(loader.getStatistics(), 3);
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // Cleared first, so the flag is true only for items that reach the ECPM-limit branch
        // below; every other path leaves the loader unlimited.
        loader.setShowCountLimited(false);

        // 展示次数限制的检查，获取当前条目的展示次数。
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null key skips the whole show-count check, and the loader goes on unlimited.
        String recordShowCountKey = config.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + recordShowCountKey);

            // 根据配置的 ECPM 阈值决定是否限制展示次数。
            int ecpmLimit = option.getEcpmLimit();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
            if (ecpmLimit == Integer.MAX_VALUE) {
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + compareTo);
                Double afterEcpm = compareTo;
                if (afterEcpm != null) {

                    // The int limit is widened to double for the comparison. Example: with a limit
                    // of 50, a third ECPM of 50.0 enters the limited branch and 49.9 does not.
                    if (afterEcpm >= ecpmLimit) {
                        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        int maxShowCount = config.getMaxShowCount();
                        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxShowCount);
                        // The current show count is read from the shared EventCounter singleton
                        // under the item's record key.
                        int count = EventCounter.getInstance().getCount(recordShowCountKey);
                        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + count);
                        // The flag is set before the count comparison, so a loader that is still
                        // under its limit is returned marked as count-limited.
                        loader.setShowCountLimited(true);

                        // Example: maxShowCount 3 with a recorded count of 3 rejects the item with
                        // event code 4; a count of 2 lets it through.
                        if (count >= maxShowCount) {
                            EventReporter8.uploadEvent(loader.getStatistics(), 4);
                            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891783246L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }

                    } else {
                        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }

        }

        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 记录结果参数并返回。
        loader.getStatistics().setOverTime(overTime);
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783246L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 加载一整个广告链，将会迭代所有的广告配置并且选定合适的加载行为。
     *
     * @param request 加载请求实体。
     * @return 创建的广告链。
     */
    public static AdLoaderQueue loadAdChain(LoadRequest request) {

        long startTime = System.currentTimeMillis();

        // 一次加载请求的详细参数。
        String positionId = request.positionId;
        boolean useBidding = request.useBidding;
        Context context = request.context;
        PositionConfigBean option = request.positionConfig;
        AdLoadController2 requestParams = request.requestParams;
        String positionId1 = requestParams.getPositionId();
        // The scene key is used only by this method, as the url of each Settings2 it builds.
        String sceneKey = request.sceneKey;
        AdErrorCallback dataSource = requestParams.getDataSource();
        ViewSettings displayConfig = requestParams.getDisplayConfig();
        TimedText listener = request.listener;
        long timeoutMillis = request.timeoutMillis;

        // These three strategy values are copied into every Settings2 below, and autoStrategy also
        // chooses the node classes.
        int strategy = option.getAutoStrategyType();
        boolean autoStrategy = option.isAutoStrategy();
        boolean bidStrategy = option.isBidStrategy();
        // The bid chain is rebuilt only when the bid strategy is on, the bid list is non-empty and
        // the config did not come from cache. Example: bid strategy on with two bid configs loaded
        // from cache gives false and triggers the cache warning below.
        boolean rebuiltChain = bidStrategy && option.getBidConfigs() != null && option.getBidConfigs().size() > 0 && !option.isConfigFromCache();

        // 竞价策略已开启但不能使用竞价配置时输出警告。
        if (LogUtils.isEnabled()) {
            // The warnings are emitted only when logging is enabled; the two messages separate a
            // cached config from an empty or missing bid list.
            if (bidStrategy && !rebuiltChain) {
                if (option.isConfigFromCache()) {
                    LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        String stgId = option.getAutoStrategyId();

        // The tracker collects each loader the regular pass produces and is applied to the bidding
        // controller after both loops.
        AdLoadTracker tracker = new AdLoadTracker(positionId1);

        // 广告位类型相关的配置。
        int positionType = option.getAdPositionType();
        // The level's expireTime and overTime feed every loader and node built below.
        AdConfig3.AdTypeConfig level = AdConfigManager2.getInstance().getSlotById(positionType);
        int expireTime = level.expireTime;
        int overTime = level.overTime;

        // 加载的广告项列表。
        ArrayList<PositionConfigBean.PositionConfigItem> parallelItems = option.getBidConfigs() != null ? option.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> contentItems = option.getAdConfig();

        // 使用竞价加载链时，普通加载链只保留一个占位配置。
        if (rebuiltChain) {
            // A single empty item keeps the second loop running exactly once, which in compact
            // flow creates one node with no per-item loader.
            contentItems = new ArrayList<>();
            contentItems.add(new PositionConfigBean.PositionConfigItem());
        }

        AdTrackingBase filter;
        // The platform filter exists only in debug mode; with a null filter, no item is
        // intercepted.
        if (AppBootstrap.isDebugMode()) {
            filter = new PlatformFilter();
        } else {
            filter = null;
        }

        // One Stats instance holding the listener and timeout is shared by every Settings2 built
        // in both loops.
        Settings2.Stats stats = new Settings2.Stats();
        stats.setPayload(listener);
        stats.setTimestamp(timeoutMillis);

        // 竞价加载链相关的变量。
        WaterfallAdLoader nextLoader = null;
        CacheAdStrategy nextInteractive = null;

        boolean intercepted = false;

        for (PositionConfigBean.PositionConfigItem config : parallelItems) {

            // 根据过滤器过滤掉指定的广告。
            if (filter != null && filter.checkPlatform(config)) {
                // Intercepted items are skipped but remembered so a toast can be shown once after
                // both loops.
                intercepted = true;
                continue;
            }

            AdLoader loader = createLoader(positionId, context, config, dataSource, displayConfig, listener, timeoutMillis, positionId1, requestParams, expireTime);

            // 没有可用的广告平台时不处理。
            if (loader == null) {
                String adPlatform = config.getAdPlatform();
                LogUtils.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlatform);
                LogUtils.error(null, adPlatform + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // An item with no usable platform is skipped; createLoader has already reported
                // the reason.
                continue;
            }
            // a source of the bid list bids (the bidding mode's check below may take it back)
            loader.setBidding(true);

            loader.setPositionConfig(option);

            // 执行过滤检查，并为被过滤的广告进行汇报。
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getAdId());

            // The bid pass runs the same three item checks as loadSingleAd but has no shown-ECPM
            // check and no show-count limit.
            AdItemFilter itemFilter = new AdItemFilter();

            if (itemFilter.shouldSkipItem(config)) {
                EventReporter8.uploadEvent(loader.getStatistics(), 1);
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            if (itemFilter.isExcludedPlatform(config)) {
                EventReporter8.uploadEvent(loader.getStatistics(), 2);
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            if (itemFilter.isBlockedPlatform(config)) {
                EventReporter8.uploadEvent(loader.getStatistics(), 3);
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // 竞价广告源加入竞价加载链。
            if (loader.isBidLoader()) {
                // These arguments are built for each bid loader but are used only when the
                // controller is first created; size 0 is used here, whereas regular nodes carry
                // their priority.
                Settings2 arguments = new Settings2();
                arguments.setAnchor(requestParams);
                arguments.setSize(0);
                arguments.setName(positionId1);
                arguments.setUrl(sceneKey);
                arguments.setListener(dataSource);
                arguments.setContext(context);
                arguments.setOptions(displayConfig);
                arguments.setTag(option.getStgId());
                arguments.setLevel(positionType);
                arguments.setLabel(positionId);
                arguments.setIndex(option.getFillAdTargetNum());
                arguments.setStats(stats);
                arguments.setVisible(autoStrategy);
                arguments.setCount(strategy);
                arguments.setPageTitle(stgId);
                arguments.setEnabled(bidStrategy);
                if (useBidding) {
                    // 竞价模式下跳过不支持竞价的广告源。
                    if (!loader.isBiddingSupported()) {
                        loader.setBidding(false);
                        EventReporter8.reportEvent(loader.getStatistics(), 508, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        LogUtils.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform());
                        continue;
                    }
                    // The first supported loader creates the controller with the level's overTime
                    // and a schedule strategy chosen by createAdStrategy.
                    if (nextInteractive == null) {
                        nextInteractive = new CacheAdStrategy(arguments);
                        nextInteractive.setOverTime(overTime);
                        nextInteractive.setStrategy(createAdStrategy(nextInteractive, autoStrategy, rebuiltChain));
                    }
                    nextInteractive.addLoader(loader);
                    // Each loader's statistics take the controller's overTime, so they match the
                    // controller rather than a value from its own item.
                    loader.getStatistics().setOverTime(nextInteractive.getOverTime());
                } else {
                    if (nextLoader == null) {
                        nextLoader = new WaterfallAdLoader(arguments);
                        nextLoader.setOverTime(overTime);
                        nextLoader.setStrategy(createAdStrategy(nextLoader, autoStrategy, rebuiltChain));
                    }
                    nextLoader.addLoader(loader);
                    loader.getStatistics().setOverTime(nextLoader.getOverTime());
                }
            }
        }

        // cachedPriority starts at -1 as the 'no node yet' marker, and firstLoader and referer
        // track the head and the newest node of the regular chain.
        int cachedPriority = -1;
        AdLoaderQueue firstLoader = null;
        AdLoaderQueue referer = null;

        for (PositionConfigBean.PositionConfigItem value : contentItems) {
            // Compact flow is used for auto strategy or a rebuilt bid chain; in that mode no
            // per-item loaders are created for the regular list.
            boolean compactFlow = autoStrategy || rebuiltChain;
            AdLoader loadTask;

            if (!compactFlow) {
                // In normal flow, loadSingleAd applies every check; a rejected item is skipped
                // before the node logic, so it never opens or joins a node.
                LoadResult result = loadSingleAd(request, value, level, filter);
                intercepted |= result.handled;
                loadTask = result.loader;

                if (loadTask == null) {
                    continue;
                }

                // Each ready loader is handed to the tracker, which later applies to the bidding
                // controller.
                tracker.onLoaderReady(loadTask);
            } else {
                loadTask = null;
            }

            // 相同优先级的广告放在同一个加载节点中。
            int priority = value.getPriorityS();
            // Forcing priority 1 makes every compact-flow item share a single node.
            if (compactFlow) priority = 1;
            AdLoaderQueue currentLoader;
            // Only adjacent items are grouped, since each is compared with the previous priority.
            // Example: priorities 1, 1, 2, 1 give three nodes, {1,1}, {2} and {1}.
            if (cachedPriority != priority) {
                Settings2 settings = new Settings2();
                settings.setAnchor(requestParams);
                settings.setSize(priority);
                settings.setName(positionId1);
                settings.setUrl(sceneKey);
                settings.setListener(dataSource);
                settings.setContext(context);
                settings.setOptions(displayConfig);
                settings.setTag(option.getStgId());
                settings.setLabel(positionId);
                settings.setStats(stats);
                settings.setLevel(positionType);
                settings.setIndex(option.getFillAdTargetNum());
                settings.setStats(stats);
                settings.setVisible(autoStrategy);
                settings.setCount(strategy);
                settings.setPageTitle(stgId);
                settings.setEnabled(bidStrategy);

                // 根据不同的策略创建加载节点。
                if (autoStrategy) {
                    if (useBidding) {
                        currentLoader = new DefaultAdLoader(settings, option);
                    } else {
                        currentLoader = new AdChainLoader(settings, option);
                    }
                } else if (rebuiltChain) {
                    if (useBidding) {
                        currentLoader = new AdLoaderTask(settings, option);
                    } else {
                        currentLoader = new AdLoadController5(settings, option);
                    }
                } else {
                    if (useBidding) {
                        currentLoader = new AdPlatformLoader(settings);
                    } else {
                        currentLoader = new AdShowController(settings);
                    }
                }

                // The node is linked to whichever bidding controller matches useBidding; it stays
                // null when no bid loader was added.
                AdLoadController4 vLoader;
                if (useBidding) {
                    vLoader = nextInteractive;
                } else {
                    vLoader = nextLoader;
                }

                if (vLoader != null) {
                    currentLoader.setBidController(vLoader);
                }

                currentLoader.setOverTime(overTime);

                // The first node becomes the head, and each later node is appended to the one
                // before it.
                if (firstLoader == null) {
                    firstLoader = currentLoader;
                } else {
                    referer.setNext(currentLoader);
                }

                cachedPriority = priority;
            } else {
                // An item with the same priority as the previous one reuses that item's node.
                currentLoader = referer;
            }

            // Compact-flow nodes get no per-item loader, since loadTask is null there.
            if (!compactFlow) {
                if (loadTask != null) {
                    currentLoader.appendLoader(loadTask);
                }
            }
            referer = currentLoader;
        }

        // 有广告被调试过滤器拦截时给出提示。
        if (intercepted) {
            // Shown once per call, after both passes, when any item was rejected by the debug
            // filter.
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        AdLoadController4 manager;
        if (useBidding) {
            manager = nextInteractive;
        } else {
            manager = nextLoader;
        }

        // The tracked loaders are applied to the bidding controller unless auto strategy is on;
        // the controller passed may be null.
        if (!autoStrategy) {
            tracker.applyToChain(manager, positionId1);
        }

        // With a bidding controller, it is returned as the entry point and the regular chain's
        // head becomes its delegate, if one was built.
        if (manager != null) {
            if (firstLoader != null) {
                manager.setDelegate(firstLoader);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return manager;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783246L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Without a controller, the regular head is returned; it is null when the regular list
        // produced no node, for example an empty list or every item rejected.
        return firstLoader;
    }

    /**
     * 从指定的参数创建一个 {@link AdLoader} 实例。
     *
     * @param context    上下文。
     * @param notifier   广告平台。
     * @param cfgItem    广告位配置。
     * @param listener   回调。
     * @param options    显示配置。
     * @param positionId 当前广告位。
     * @return 相关的广告加载实例。
     */
    public static AdLoader createAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem cfgItem,
                                          AdListener5 listener, ViewSettings options, String positionId) {
        long startTime = System.currentTimeMillis();

        // Tries AdLoaderFactory3 first, then AdLoaderFactory5, and falls back to a new
        // AdReportTask, so this method never returns null; createLoader treats that fallback type
        // as 'platform not usable'.
        AdLoader adLoader = AdLoaderFactory3.createAdLoader(context, notifier, cfgItem, listener, options, positionId);
        if (adLoader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return adLoader;
        }

        adLoader = AdLoaderFactory5.loadAd(context, notifier, cfgItem, listener, options, positionId);
        if (adLoader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return adLoader;
        }

        adLoader = new AdReportTask(context, notifier, cfgItem, listener, options, positionId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783246L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return adLoader;
    }

    /**
     * 根据策略类型为竞价加载链创建调度策略。
     *
     * @param parent          策略所属的加载链。
     * @param stopWhenVisible 是否使用自动策略。
     * @param bidStrategy     是否使用竞价配置。
     * @return 创建的调度策略。
     */
    private static AdScheduleListener createAdStrategy(AdLoadController4 parent, boolean stopWhenVisible, boolean bidStrategy) {
        long startTime = System.currentTimeMillis();

        AdScheduleListener ret;

        // Auto strategy takes precedence over the rebuilt-chain flag. Example: both true gives a
        // LoadController, and both false gives an AdLoadController.
        if (stopWhenVisible) {
            ret = new LoadController(parent);
        } else if (bidStrategy) {
            ret = new AdLoadScheduler(parent);
        } else {
            ret = new AdLoadController(parent);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783246L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return ret;
    }

    /**
     * 从指定的参数创建并配置一个 {@link AdLoader} 实例。
     *
     * @param scene      加载请求的广告位字段。
     * @param context    上下文。
     * @param cfgItem    广告位配置。
     * @param serverSide 错误回调。
     * @param options    显示配置。
     * @return 相关的广告加载实例；平台不可用时返回 null。
     */
    private static AdLoader createLoader(String scene, Context context, PositionConfigBean.PositionConfigItem cfgItem, AdErrorCallback serverSide,
                                         ViewSettings options, TimedText listener, long timeoutMillis, String positionId, AdLoadController2 serverSideRequest, int expireTime) {
        long startTime = System.currentTimeMillis();

        String adPlatform = cfgItem.getAdPlatform();
        // The platform is looked up by its name in the shared AdPlatformManager.
        BaseMessageNotifier adPlatformInfo = AdPlatformManager.getInstance().getPlatform(adPlatform);

        if (adPlatformInfo == null) {
            LogUtils.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlatform);
            PlaceholderAdSlot holder = new PlaceholderAdSlot(adPlatform);
            // A throwaway AdReportTask built on a PlaceholderAdSlot exists only to supply
            // statistics for reporting event 501 about the missing platform.
            EventReporter8.reportEvent(new AdReportTask(context, holder, cfgItem, serverSide, options, positionId).getStatistics(), 501, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        AdLoader loader = createAdLoader(context, adPlatformInfo, cfgItem, serverSide, options, positionId);
        // The loader is fully configured before the type check, so even a fallback loader has its
        // scene recorded in its statistics when event 502 is reported.
        loader.setListener(listener);
        loader.setTimeout(timeoutMillis);
        // The same scene value goes to the request parameters, the loader's scene and its
        // statistics.
        loader.setRequestParams(serverSideRequest, scene);
        loader.setScene(scene);
        loader.setExpireTime(expireTime);
        loader.getStatistics().setScene(scene);

        // 只得到默认的占位加载器时视为平台不可用。
        if (loader instanceof AdReportTask) {
            // Getting only the fallback type means neither factory handled this platform; it is
            // reported as event 502 and null is returned, just as for an unknown platform.
            EventReporter8.reportEvent(loader.getStatistics(), 502, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783246L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return loader;
    }

    /**
     * 广告加载的结果。
     */
    public static final class LoadResult {
        /**
         * A message about why no loader was produced, used for logging by the caller.
         */
        public String message;
        /**
         * Set only when the debug platform filter rejected the item.
         */
        public boolean handled;
        /**
         * Null on every rejection; the caller uses this to skip the item.
         */
        public AdLoader loader;
    }

    /**
     * 广告条目过滤器。
     */
    public static final class AdItemFilter {

        private AdItemFilter() {
        }

        /**
         * Logs and returns false, so the blocked-platform branches in both callers fall through to
         * the next step.
         */
        public boolean isBlockedPlatform(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * Both branches log and return false, so the skip branches in both callers are not taken
         * by this method.
         */
        public boolean shouldSkipItem(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Unboxed call on the platform name; a null platform would throw here before any
            // comparison.
            if (item.getAdPlatform().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783246L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * Returns false on both paths, so the excluded-platform branches in both callers fall
         * through.
         */
        public boolean isExcludedPlatform(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String adPlatform = item.getAdPlatform();
            item.getAdPositionType();
            if (adPlatform.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783246L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783246L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * 加载请求实体类，包含了加载单个广告位所需的全部参数。
     */
    public static final class LoadRequest {
        /**
         * Used to create loaders and to build every Settings2.
         */
        public Context context;
        public String sceneKey;
        /**
         * Set on each loader and stored as the payload of the shared Stats.
         */
        public TimedText listener;
        /**
         * Passed to loaders as their scene and to nodes as their label; separate from the id in
         * requestParams.
         */
        public String positionId;
        /**
         * Chooses CacheAdStrategy or WaterfallAdLoader for bidding, decides which node class is
         * built, and drops loaders that do not support bidding.
         */
        public boolean useBidding;
        /**
         * Source of the strategy flags, bid and regular item lists, ECPM limit and position type.
         */
        public PositionConfigBean positionConfig;
        /**
         * Used as each loader's timeout and as the shared Stats timestamp.
         */
        public long timeoutMillis;
        /**
         * Supplies the position id, data source and display config, plus the shown state and ECPM
         * used to reject items.
         */
        public AdLoadController2 requestParams;
    }
}
