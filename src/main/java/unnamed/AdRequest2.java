/*
 * Holds the settings of one ad request: a prefix, slot and ad identifiers, an AdLoader and three
 * flags. The constructor is private, so instances come from the nested Builder. Builder.create
 * seeds the prefix, the chained Builder setters fill the other fields, and build copies every
 * builder field into a new AdRequest2 through this class's static setters. Once built, the request
 * is read through its instance getters, and addPrefix is the one instance method that changes it.
 * Every method reads the clock before and after its work and compares the difference against a
 * fixed threshold before printing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequest2 {
    /**
     * Built up from the front by addPrefix, so it reads as the newest prefix followed by the older
     * ones.
     */
    private String prefix;
    private String slotId;
    private String adId;
    /**
     * Stays null when the builder never received a loader, because build passes the builder's
     * value through without a check.
     */
    private AdLoader loader;
    private boolean autoRefresh;
    private boolean cacheEnabled;
    private boolean preload;

    /**
     * The field is copied into a local before the second clock read, so the value returned is the
     * one read inside the timed section.
     */
    public boolean isCacheEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean cacheEnabled = this.cacheEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cacheEnabled;
    }

    public String getSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = this.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public boolean isPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preload = this.preload;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    /**
     * Prepends rather than replaces. With a stored prefix of "b_", addPrefix("a_") leaves "a_b_".
     * Java string concatenation turns null into the text "null", so a null argument or a null
     * stored prefix puts that text into the result instead of throwing.
     */
    public void addPrefix(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        this.prefix = prefix + this.prefix;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the builder never set an ad id.
     */
    public String getAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = this.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns the same loader instance that was handed to Builder.setLoader, or null if none was
     * set.
     */
    public AdLoader getLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Private, so only code inside this class, including Builder.build, can create instances, and
     * none exists without going through the builder.
     */
    private AdRequest2() {
    }

    public boolean isAutoRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean autoRefresh = this.autoRefresh;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return autoRefresh;
    }

    /**
     * Each static setter takes the target request first and returns the value it stored, because a
     * Java assignment expression evaluates to the assigned value. build ignores these return
     * values.
     */
    public static boolean setCacheEnabled(AdRequest2 request, boolean cacheEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = request.cacheEnabled = cacheEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPrefix() {
        long currentTimeMillis = System.currentTimeMillis();
        String prefix = this.prefix;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

    /**
     * Stores the reference as given; the loader is shared between the builder and every request
     * built from it.
     */
    public static AdLoader setLoader(AdRequest2 request, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader result = request.loader = adLoader;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites the slot id with no validation; null and empty strings are stored as they are.
     */
    public static String setSlotId(AdRequest2 request, String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = request.slotId = slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean setPreload(AdRequest2 request, boolean preload) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = request.preload = preload;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites the ad id with no validation, in the same way as setSlotId.
     */
    public static String setAdId(AdRequest2 request, String adId) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = request.adId = adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean setAutoRefresh(AdRequest2 request, boolean autoRefresh) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = request.autoRefresh = autoRefresh;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the prefix outright, unlike addPrefix, which prepends to the current value.
     */
    public static String setPrefix(AdRequest2 request, String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = request.prefix = prefix;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783264L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects request settings before construction. Fields left unset stay at Java defaults:
     * false for the flags and null for the loader and identifiers. The prefix is the only value
     * supplied at creation.
     */
    public static final class Builder {
        private boolean autoRefresh;
        private boolean cacheEnabled;
        private AdLoader loader;
        private boolean preload;
        private String prefix;
        private String slotId;
        private String adId;

        /**
         * Private, so create is the only way to obtain a Builder from outside this class.
         */
        private Builder(String prefix) {
            this.prefix = prefix;
        }

        public Builder setAutoRefresh(boolean autoRefresh) {
            long currentTimeMillis = System.currentTimeMillis();
            this.autoRefresh = autoRefresh;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces the prefix given to create rather than adding to it.
         */
        public Builder setPrefix(String prefix) {
            long currentTimeMillis = System.currentTimeMillis();
            this.prefix = prefix;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call creates a separate AdRequest2 from the builder's current state. A builder can
         * therefore be reused, and changing it afterwards does not alter requests already built.
         * The copy steps are independent, so their order does not affect the result.
         */
        public AdRequest2 build() {
            long currentTimeMillis = System.currentTimeMillis();
            AdRequest2 adRequest2 = new AdRequest2();
            AdRequest2.setPrefix(adRequest2, this.prefix);
            AdRequest2.setSlotId(adRequest2, this.slotId);
            AdRequest2.setAdId(adRequest2, this.adId);
            AdRequest2.setLoader(adRequest2, this.loader);
            AdRequest2.setAutoRefresh(adRequest2, this.autoRefresh);
            AdRequest2.setCacheEnabled(adRequest2, this.cacheEnabled);
            AdRequest2.setPreload(adRequest2, this.preload);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adRequest2;
        }

        public Builder setPreload(boolean preload) {
            long currentTimeMillis = System.currentTimeMillis();
            this.preload = preload;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdId(String adId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adId = adId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoader(AdLoader adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loader = adLoader;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSlotId(String slotId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.slotId = slotId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Entry point of the builder chain, for example create(p).setSlotId(s).setAdId(a).build().
         */
        public static Builder create(String prefix) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = new Builder(prefix);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783264L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }
    }
}
