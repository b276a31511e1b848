/*
 * Loads ad position configuration from a server and hands it to callbacks, falling back to locally
 * cached configs when a request fails. loadPosition either feeds a preset cached config straight
 * into its listener or sends a request. A successful response goes through loadPositionConfig,
 * which may swap in a stored config, and then through dispatchConfig, which copies position-level
 * fields onto every ad and bid item. A wrapper callback then chooses persistent or memory-only
 * caching before forwarding to the caller's callback. Failures go through handleLoadError, which
 * picks a fallback or reports a code and message built by buildErrorInfo. The other public loaders
 * fetch preload, product mapping and high-eCPM pool configs and parse them into beans, all through
 * one shared instance from getInstance.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


public class AdPositionLoader2 {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to threads that read it without taking the lock.
     */
    private static volatile AdPositionLoader2 instance;
    /**
     * Holds the application context rather than the context passed in, so the long-lived singleton
     * does not keep the caller's context alive.
     */
    private final Context appContext;
    private final AdConfigClient configRequester;
    private final BottomAdPoolConfigLoader configHelper;

    private AdPositionLoader2(Context context) {
        this.appContext = context.getApplicationContext();
        // One request client is shared by all four public load methods.
        this.configRequester = new AdConfigClient(this.appContext);
        this.configHelper = new BottomAdPoolConfigLoader();
    }

    /**
     * Delivers a config to a callback: a null or empty config becomes onError(-1, ...), otherwise
     * the items are filled and onConfigLoaded is called. With a null callback nothing is
     * delivered, but the remote sync for an algorithm strategy still runs.
     */
    private void dispatchConfig(final Reading config, final AdCallback6 callback, PositionConfigBean positionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        // The sync is triggered before any callback runs and does not depend on whether a callback
        // was given.
        if (positionConfig != null && positionConfig.isAlgStrategy()) {
            SyncStatus.getInstance().syncRemote();
        }
        if (callback != null) {
            if (positionConfig == null || positionConfig.isEmpty()) {
                callback.onError(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                // The IP is resolved before fillItems, because fillItems copies result.getIp()
                // into each item; reversing the order would give items a blank IP.
                if (TextUtils.isEmpty(positionConfig.getIp())) {
                    positionConfig.setIp(AdConfigManager2.getInstance().getIpAddress());
                }
                // Ad items and bid items get the same position-level fields; the request's tag
                // serves as the product id and its unit as the position id.
                fillItems(config.getTag(), config.getUnit(), positionConfig, positionConfig.getAdConfig());
                fillItems(config.getTag(), config.getUnit(), positionConfig, positionConfig.getBidConfigs());
                callback.onConfigLoaded(positionConfig);
            }
        }
        // Elapsed milliseconds are printed only when they exceed the fixed threshold; each method
        // below ends with the same measure-and-print step.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position-level fields of result into every item of the list, so each item carries
     * its own context when used alone. A null list returns early and an empty list loops zero
     * times. fillPoolConfigs passes a null productId and the pool id as adPositionID.
     */
    private void fillItems(String productId, String adPositionID, PositionConfigBean result, ArrayList<PositionConfigBean.PositionConfigItem> adConfigBeans) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adConfigBeans == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783133L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem bean : adConfigBeans) {
            bean.setVAdPosId(result.getVAdPosId());
            bean.setVadPosName(result.getVadPosName());
            bean.setAdProductID(productId);
            bean.setAdPositionID(adPositionID);
            bean.setStgId(result.getStgId());
            bean.setStgName(result.getStgName());
            bean.setCrowdId(result.getCrowdId());
            bean.setModuleId(result.getModuleId());
            bean.setModuleName(result.getModuleName());
            bean.setCpAdPosId(result.getCpAdPosId());
            bean.setAdPosName(result.getAdPosName());
            bean.setAdPositionType(result.getAdPositionType());
            bean.setAdPositionTypeName(result.getAdPositionTypeName());
            // The item's max show count is taken from the position's show limit field.
            bean.setMaxShowCount(result.getShowLimit());
            bean.setEcpmLimit(result.getEcpmLimit());
            bean.setMuted(result.getMuted());
            bean.setIp(result.getIp());
            bean.setAutoStrategyId(result.getAutoStrategyId());
            bean.setAutoStrategyType(result.getAutoStrategyType());
            bean.setBidStrategyType(result.getBidStrategyType());
            bean.setUsePresetCache(result.isUsePresetCache());
            bean.setUseLocalStgReason(result.getUseLocalStgReason());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For each pool bean, the pool id is copied into cpAdPosId and vAdPosId and the pool name into
     * adPosName before fillItems runs. fillItems copies those fields from the bean, so setting
     * them afterwards would leave the items with the older values. A null list is skipped.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> items) {
        long currentTimeMillis = System.currentTimeMillis();
        if (items != null) {
            for (PositionConfigBean beanItem : items) {
                beanItem.setCpAdPosId(beanItem.getAdPoolId());
                beanItem.setVAdPosId(beanItem.getAdPoolId());
                beanItem.setAdPosName(beanItem.getAdPoolName());
                fillItems(null, beanItem.getAdPoolId(), beanItem, beanItem.getAdConfig());
                fillItems(null, beanItem.getAdPoolId(), beanItem, beanItem.getBidConfigs());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps a request error to a (code, message) pair. The default is -500 with the class simple
     * name, a separator and the error message; Java string concatenation writes a null message as
     * "null". Server errors keep the default text behind a prefix and use their own error code.
     * Parse errors keep -500 and append every stack frame, each behind a separator. Timeouts
     * become 500 with a fixed text, no-connection errors keep -500 with a fixed text, and any
     * other type becomes -1.
     */
    private Pair<Integer, String> buildErrorInfo(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        int statusCode = -500;
        String msg = error.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        // The instanceof checks run in this order and only the first match applies.
        if ((error instanceof YGServerError)) {
            msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
            statusCode = ((YGServerError) error).getErrorCode();
        } else if ((error instanceof ParseError)) {
            StringBuilder traceStr = new StringBuilder();
            traceStr.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (StackTraceElement element : error.getStackTrace()) {
                traceStr.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                traceStr.append(element.toString());
            }
            msg = msg + traceStr.toString();
        } else if ((error instanceof TimeoutError)) {
            statusCode = 500;
            msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if ((error instanceof NoConnectionError)) {
            msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            statusCode = -1;
        }
        Pair<Integer, String> pair = new Pair<>(statusCode, msg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    /**
     * Chooses a fallback config after a failed request. A no-connection error, or a request that
     * carries values, gets no fallback and is reported as an error. Otherwise the stored config
     * for the unit is tried first, then the manager's resolved config. The error pair is built in
     * every case, so both the error path and the fallback path can use it.
     */
    private void handleLoadError(Reading config, VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean result;
        if (error instanceof NoConnectionError) {
            result = null;
        } else if (config.hasValues()) {
            LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
            result = null;
        } else {
            result = PositionConfigCache.loadPositionConfig(config.getUnit());
            if (result == null) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                // The holder returned by resolveResult is dereferenced directly, so it must be
                // non-null for this fallback to run.
                result = AdPositionManager.getInstance().resolveResult(config.getUnit(), 0).getPositionConfig();
                if (result == null) {
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getUnit() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        Pair<Integer, String> errorInfo = buildErrorInfo(error);
        // With no fallback, the caller gets the code and message from buildErrorInfo, for example
        // (500, timeout text) after a TimeoutError.
        if (result == null) {
            if (config.getAdCallback() != null) {
                config.getAdCallback().onError(errorInfo.first.intValue(), errorInfo.second);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783134L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The fallback is flagged as a local cache config, and its reason records the code, a
        // separator and the message of the failure that led to it.
        result.setLocalCacheConfig(true);
        result.setUseLocalStgReason(errorInfo.first + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorInfo.second);
        // Unlike the success path, this dispatches straight to the caller's callback, so a
        // fallback never goes through computeNetworkRequired and is never saved under a key.
        dispatchConfig(config, config.getAdCallback(), result);
        // The fallback is kept in memory only after it has been dispatched.
        PositionConfigCache.putMemoryConfig(config.getUnit(), result);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783134L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a server response, or a preset config passed in by loadPosition. The unit id is
     * recorded as cached before anything else. A null result reaches dispatchConfig and becomes
     * onError(-1, ...) for the caller.
     */
    private void loadPositionConfig(final Reading config, PositionConfigBean result) {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigCache.addCachedPositionId(config.getUnit());
        PositionConfigBean local = null;
        if (result != null) {
            result.setLocalCacheConfig(false);
            // When the response asks for the preset strategy, a stored config for the unit
            // replaces the server response if one exists, and it is marked with a fixed reason.
            if (result.isUsePreStg()) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getUnit());
                local = PositionConfigCache.loadPositionConfig(config.getUnit());
                if (local != null) {
                    if (AppBootstrap.isDebugMode()) {
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(local));
                    }
                    local.setUseLocalStgReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Wraps the caller's callback so caching happens before the caller sees the config. When a
        // stored config replaced the response, the caching decision is made on the stored config's
        // flags.
        dispatchConfig(config, new AdCallback6() {
            @Override
            public void onConfigLoaded(PositionConfigBean response) {
                long startTime = System.currentTimeMillis();
                if (response != null) {
                    // Only a config that needed the network is saved under the unit key;
                    // preset-strategy, preset-cache and bid-without-values configs stay in memory
                    // only.
                    if (AdPositionLoader2.isNetworkRequired(AdPositionLoader2.this, config, response)) {
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getUnit() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        PositionConfigCache.savePositionConfigWithKey(config.getUnit(), response);
                    } else {
                        PositionConfigCache.putMemoryConfig(config.getUnit(), response);
                    }
                }
                // The caller's callback gets the same object that was just cached, after the
                // caching step.
                if (config.getAdCallback() != null) {
                    config.getAdCallback().onConfigLoaded(response);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783133L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                if (config.getAdCallback() != null) {
                    config.getAdCallback().onError(errorCode, errorMsg);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783133L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, local != null ? local : result);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783134L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the JSON into a high-eCPM bean with fastjson and fills all four pool lists. onSuccess
     * is called even when parsing yields null, so the callback must handle a null bean.
     */
    private void parseHighEcpmConfig(BidCallback<HighEcpmPositionConfigBean> callback, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean result = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (result != null) {
            fillPoolConfigs(result.poolConfigs);
            fillPoolConfigs(result.errorPoolConfigs);
            fillPoolConfigs(result.bottomAdPoolConfigs);
            fillPoolConfigs(result.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(result);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to computeNetworkRequired on the given instance; result must be non-null because
     * its flags are read directly.
     */
    public static boolean isNetworkRequired(AdPositionLoader2 adPositionLoader, Reading config, PositionConfigBean result) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isNetworkRequired = adPositionLoader.computeNetworkRequired(config, result);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783134L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isNetworkRequired;
    }

    // false when a preset strategy, a preset cache or missing bid values were involved
    private boolean computeNetworkRequired(Reading config, PositionConfigBean result) {
        long currentTimeMillis = System.currentTimeMillis();
        // True when the config is not a bid strategy, or when the request carries at least one
        // value. Example: a bid strategy with a null or empty values list gives false here, so
        // networkRequired is false; a non-bid config with both preset flags false gives true.
        boolean skipUsePreStg = !result.isBidStrategy() || (config.getValues() != null && config.getValues().size() != 0);
        boolean isUsePreStg = result.isUsePreStg();
        boolean usePresetCache = result.isUsePresetCache();
        boolean networkRequired = skipUsePreStg && !isUsePreStg && !usePresetCache;
        // The reason is logged only when logging is on and the result is false; the preset-cache
        // case produces no log line.
        if (LogUtils.isEnabled() && !networkRequired) {
            if (isUsePreStg) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getUnit() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (!skipUsePreStg) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getUnit() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkRequired;
    }

    /**
     * Lazily creates the shared loader with double-checked locking. The context is used only on
     * the first creation and is ignored after that; on that first call it must be non-null because
     * its application context is read. A failure during construction is rethrown after the timing
     * print, leaving instance null so a later call can retry.
     */
    public static AdPositionLoader2 getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPositionLoader2.class) {
                try {
                    if (instance == null) {
                        instance = new AdPositionLoader2(context);
                    }
                } catch (Throwable th) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783133L) {
                        System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
        }
        AdPositionLoader2 result = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Requests the default config and parses it into a preload bean. A null parse result gives
     * onError with a fixed text, and a request failure gives onError with the error's message,
     * which may be null.
     */
    public void preload(final BidCallback<PreLoadBean> callBack) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configRequester.requestDefault(new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                PreLoadBean result = JSON.parseObject(response.toString(), PreLoadBean.class);
                if (result != null) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783133L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                callBack.onError(error.getMessage());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783133L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Main entry point for one position. The listener routes responses to loadPositionConfig and
     * the error listener routes failures to handleLoadError. The manager evaluates the unit with
     * the request's active flag to decide whether a preset cached config can be used.
     */
    public void loadPosition(final Reading config) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<PositionConfigBean> listener = new Response.Listener<PositionConfigBean>() {
            public void onResponse(PositionConfigBean response) {
                AdPositionLoader2.this.loadPositionConfig(config, response);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                AdPositionLoader2.this.handleLoadError(config, error);
            }
        };
        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        PositionConfigHolder holder = AdPositionManager.getInstance().evaluatePosition(config.getUnit(), config.isActive());
        PositionConfigBean presetConfig;
        // a preset cached config is delivered directly instead of requesting the server
        if (holder.usePresetCache && (presetConfig = holder.getPositionConfig()) != null) {
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getUnit() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Setting usePresetCache makes computeNetworkRequired return false, so this config is
            // only put into memory and never saved under the unit key.
            presetConfig.setUseLocalStgReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            presetConfig.setUsePresetCache(true);
            // This path calls the listener on the calling thread before loadPosition returns,
            // while the request path delivers later through the request client.
            listener.onResponse(presetConfig);
        } else {
            this.configRequester.requestAdConfig(config, listener, errorListener);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one array from the response and parses it into mapping beans. A missing array and a
     * request failure both end in onError(null), so the callback gets no detail about which one
     * happened.
     */
    public void loadAdProdIdMapping(final BidCallback<List<AdProdID2PosAdIDBean>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configRequester.requestConfig(new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                JSONArray mappings = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (mappings == null) {
                    callback.onError(null);
                } else {
                    callback.onSuccess(JSON.parseArray(mappings.toString(), AdProdID2PosAdIDBean.class));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783134L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                callback.onError(null);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783134L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the high-eCPM config; success is parsed and filled by parseHighEcpmConfig, and
     * failure passes the error's message, which may be null, to onError.
     */
    public void loadHighEcpmConfig(final BidCallback<HighEcpmPositionConfigBean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configRequester.requestWithOperationCount(new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                AdPositionLoader2.this.parseHighEcpmConfig(callback, response);
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                callback.onError(error.getMessage());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783133L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783133L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
