/*
 * Maps an AdLoader's source name to an AdChannel, building each channel lazily and keeping it in
 * an instance field so later calls reuse it. resolve compares the name with four decoded strings
 * in turn; a match picks one of four nested resolvers, and any other name goes to
 * FallbackResolver. Every resolver runs BaseResolver.resolve, which builds a ChannelLoader and
 * caps its max count with getWeight. Each subclass reads a different counter from the
 * PositionConfigCache snapshot and falls back to DEFAULT_WEIGHT when the snapshot or its counters
 * are missing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceResolver {

    /**
     * Field numbers do not follow the resolver letters: One holds the SlotResolverB channel, Two
     * holds C, Three holds D, Four holds the fallback and Five holds A. Nothing in this class
     * resets these fields, so a channel's max count is fixed from the config seen when it was
     * first built.
     */
    private AdChannel cachedResolverOne;

    private AdChannel cachedResolverTwo;

    private AdChannel cachedResolverThree;

    private AdChannel cachedResolverFour;
    private AdChannel cachedResolverFive;

    // Each source gets its own lazily created channel; unknown sources share the fallback one.
    public AdChannel resolve(AdLoader adLoader) {
        // t1 is taken before the lookup, so the measured time includes any first-time channel
        // creation in the matched branch.
        long t1 = System.currentTimeMillis();
        // The first branch whose decoded name equals slotId wins, and that branch builds its
        // channel with the loader's own slotId.
        String slotId = adLoader.getSource().getSourceName();
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(slotId)) {
            if (cachedResolverThree == null) {
                cachedResolverThree = new SlotResolverD().resolve(slotId);
            }
            AdChannel cached = cachedResolverThree;
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            // Each branch repeats the same timing check before returning its cached channel.
            if (dt > 1712891783281L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(slotId)) {
            if (cachedResolverTwo == null) {
                cachedResolverTwo = new SlotResolverC().resolve(slotId);
            }
            AdChannel cached = cachedResolverTwo;
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783281L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(slotId)) {
            if (cachedResolverFive == null) {
                cachedResolverFive = new SlotResolverA().resolve(slotId);
            }
            AdChannel cached = cachedResolverFive;
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783281L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(slotId)) {
            if (cachedResolverOne == null) {
                cachedResolverOne = new SlotResolverB().resolve(slotId);
            }
            AdChannel cached = cachedResolverOne;
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783281L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // The fallback channel is built once under a decoded name instead of slotId, so every
        // unmatched source shares one channel and one max count.
        if (cachedResolverFour == null) {
            cachedResolverFour = new FallbackResolver().resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        AdChannel cached = cachedResolverFour;
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783281L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * Its weight is countA. The private constructor means only code inside AdSourceResolver can
     * create it. For example, with countA = 3 the channel gets a max count of 3, and with no
     * counters it gets 1.
     */
    public static final class SlotResolverB extends BaseResolver {
        private SlotResolverB() {
        }

        @Override
        public int getWeight(String slotId) {
            long t1 = System.currentTimeMillis();
            AdConfig3.LimitCounters LimitCounters = getConfig();
            int res;
            if (LimitCounters != null) {
                res = LimitCounters.countA;
            } else {
                res = DEFAULT_WEIGHT;
            }
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783280L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }

    /**
     * Its weight is countD, used for every source that matches no named branch.
     */
    public static final class FallbackResolver extends BaseResolver {
        private FallbackResolver() {
        }

        @Override
        public int getWeight(String slotId) {
            long t1 = System.currentTimeMillis();
            AdConfig3.LimitCounters LimitCounters = getConfig();
            int res;
            if (LimitCounters != null) {
                res = LimitCounters.countD;
            } else {
                res = DEFAULT_WEIGHT;
            }
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783280L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }

    /**
     * Its weight is countB.
     */
    public static final class SlotResolverC extends BaseResolver {
        private SlotResolverC() {
        }

        @Override
        public int getWeight(String slotId) {
            long t1 = System.currentTimeMillis();
            AdConfig3.LimitCounters LimitCounters = getConfig();
            int res;
            if (LimitCounters != null) {
                res = LimitCounters.countB;
            } else {
                res = DEFAULT_WEIGHT;
            }
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783280L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }

    /**
     * Its weight is countE.
     */
    public static final class SlotResolverD extends BaseResolver {
        private SlotResolverD() {
        }

        @Override
        public int getWeight(String slotId) {
            long t1 = System.currentTimeMillis();
            AdConfig3.LimitCounters LimitCounters = getConfig();
            int res;
            if (LimitCounters != null) {
                res = LimitCounters.countE;
            } else {
                res = DEFAULT_WEIGHT;
            }
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783280L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }

    /**
     * Its weight is countC.
     */
    public static final class SlotResolverA extends BaseResolver {
        private SlotResolverA() {
        }

        @Override
        public int getWeight(String slotId) {
            long t1 = System.currentTimeMillis();
            AdConfig3.LimitCounters LimitCounters = getConfig();
            int res;
            if (LimitCounters != null) {
                res = LimitCounters.countC;
            } else {
                res = DEFAULT_WEIGHT;
            }
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783280L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }

    /**
     * Subclasses supply only getWeight, and resolve fixes how the channel is built and logged. The
     * private constructor limits subclasses to classes nested in AdSourceResolver.
     */
    public abstract static class BaseResolver implements AdResolver {

        /**
         * Used as the max count whenever getConfig returns null.
         */
        public static final int DEFAULT_WEIGHT = 1;

        public abstract int getWeight(String slotId);

        private BaseResolver() {
        }

        @Override
        public AdChannel resolve(String slotId) {
            long t1 = System.currentTimeMillis();
            // The weight is applied right after construction so the channel carries its limit
            // before anyone sees it. Because AdSourceResolver calls resolve only when its cache
            // field is empty, getWeight runs once per cached channel.
            AdChannel queue = new ChannelLoader(slotId);
            int weight = getWeight(slotId);
            queue.setMaxCount(weight);
            // Logs slotId and the chosen weight under decoded labels.
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + weight);
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783280L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return queue;
        }

        /**
         * Returns the counters only when both the snapshot and its counters exist. Subclasses
         * treat null as a signal to use DEFAULT_WEIGHT.
         */
        public AdConfig3.LimitCounters getConfig() {
            long t1 = System.currentTimeMillis();
            AdConfig3 adConfig = PositionConfigCache.loadConfigSnapshot();
            if (adConfig != null && adConfig.counters != null) {
                AdConfig3.LimitCounters res = adConfig.counters;
                long t2 = System.currentTimeMillis();
                long dt = t2 - t1;
                if (dt > 1712891783280L) {
                    System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return res;
            }
            long t2 = System.currentTimeMillis();
            long dt = t2 - t1;
            if (dt > 1712891783280L) {
                System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
