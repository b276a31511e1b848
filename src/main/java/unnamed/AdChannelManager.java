/*
 * Keeps a fixed list of six ad channels, built once inside a lazily loaded holder singleton, and
 * hands work to each channel on ThreadPoolManager. loadAds posts one task per channel that calls
 * load with the given loader and an error callback. startAll posts one task per channel that only
 * registers an error callback through setCallback. Both kinds of callback pass the channel's id
 * and the failing ad id to AccountManager.reportErrorCode. Both methods return once the tasks are
 * posted, before any channel has finished.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdChannelManager implements AdLoadGroup {
    /**
     * Only the constructor adds to this list, and later code only iterates it, so the pool tasks
     * all see the same six entries.
     */
    private final List<AdCallback2> channels = new ArrayList<>();

    /**
     * The first call loads SingletonHolder, which runs the private constructor once under the
     * JVM's class initialisation rules.
     */
    public static AdChannelManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdChannelManager instance = SingletonHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783310L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * Runs on a pool thread and installs a long-lived error callback without starting a load.
     */
    private void startChannel(AdCallback2 channel) {
        long startTime = System.currentTimeMillis();
        channel.setCallback(new AdCallback2.Callback2() {
            @Override
            public void onError(String adId) {
                long t1 = System.currentTimeMillis();
                // The channel id comes from the enclosing channel, so each report names the
                // channel that failed as well as the ad.
                AccountManager.getInstance().reportErrorCode(channel.getId(), adId);
                long elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1712891783310L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783310L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unlike startChannel, this gives the callback with each load call rather than registering it
     * beforehand.
     */
    private void loadChannel(AdCallback2 channel, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        channel.load(loader, new AdCallback2.Callback2() {
            @Override
            public void onError(String adId) {
                long t2 = System.currentTimeMillis();
                AccountManager.getInstance().reportErrorCode(channel.getId(), adId);
                long elapsed = System.currentTimeMillis() - t2;
                if (elapsed > 1712891783310L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783310L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAds(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader posts no tasks, so none of the channels is asked to load.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783310L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Channels load in separate tasks, so they may finish in any order.
        for (AdCallback2 channel : this.channels) {
            ThreadPoolManager.post(() -> loadChannel(channel, loader));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783310L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void startAll() {
        long startTime = System.currentTimeMillis();
        for (AdCallback2 channel : this.channels) {
            ThreadPoolManager.post(() -> startChannel(channel));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783310L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * RevenueTracker is reused through its own getInstance, while the other five channels are
     * created fresh here.
     */
    private AdChannelManager() {
        this.channels.add(RevenueTracker.getInstance());
        this.channels.add(new AdLoadCounter());
        this.channels.add(new AdPriceReporter());
        this.channels.add(new AdBiddingLoader());
        this.channels.add(new AdRevenueRecorder());
        this.channels.add(new ImpressionCounter());
    }

    public static class SingletonHolder {
        private static final AdChannelManager INSTANCE = new AdChannelManager();

        private SingletonHolder() {
        }

        public static AdChannelManager get() {
            long startTime = System.currentTimeMillis();
            AdChannelManager instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783310L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return instance;
        }
    }
}
