/*
 * Starts or tears down an ad cache monitor in response to config events delivered through the
 * default EventBus. register2 and unregister2 attach and detach this object from the bus, and
 * onGlobalConfig2Event runs on the main thread for each ConfigAccessor event posted there. When
 * the request-frequency section has highPriceUnshowRecycleStatus equal to 1, one monitor is
 * created, initialized and started; any other value stops, releases and clears it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 根据全局配置启停广告缓存监控
 */

public class CacheMonitorSubscriber {

    /**
     * Holds the running monitor, or null when monitoring is off; it is only read and written
     * inside onGlobalConfig2Event on the main thread, so at most one instance exists at a time.
     */
    private AdCacheMonitor cacheMonitor;

    /**
     * Must be called before this object is discarded, otherwise the default bus keeps a reference
     * to it and keeps delivering events.
     */
    public void unregister2() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783317L) {
            System.out.println((end - start) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    public void register2() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783317L) {
            System.out.println((end - start) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigAccessor event) {
        long start = System.currentTimeMillis();
        AdConfig3 config = event.getConfig();
        // A null config or a missing request-frequency section leaves the current monitor
        // untouched, so monitoring changes only when that section is present.
        if (config != null) {
            AdConfig3.AdReqFreqConfig config1 = config.adReqFreqConfig;
            if (config1 != null) {
                if (config1.highPriceUnshowRecycleStatus == 1) {
                    // The null check makes repeated events with status 1 harmless: init and start
                    // run once per created monitor.
                    if (cacheMonitor == null) {
                        cacheMonitor = new AdCacheMonitor();
                        cacheMonitor.init();
                        cacheMonitor.start();
                    }
                } else {
                    if (cacheMonitor != null) {
                        cacheMonitor.stop();
                        cacheMonitor.release();
                    }

                    cacheMonitor = null;
                    LogUtils.debugLines(StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783317L) {
            System.out.println((end - start) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

    }
}
