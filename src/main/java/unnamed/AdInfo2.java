/*
 * Holds the description of one ad: title, price, channel, debug flag, ad code, source type, retry
 * count, user id, package name and whether to show it. It is a plain mutable bean with no
 * validation, and no accessor touches any field but its own, so values can be set in any order.
 * Each getter and setter reads or writes its field and then measures the milliseconds that access
 * took. It prints that figure with a decoded string to standard output only when it is larger than
 * a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdInfo2 {

    private String title;

    /**
     * Defaults to 0.0 until setPrice is called, and is stored exactly as given, with no rounding
     * or range check.
     */
    private double price;

    private String channel;

    /**
     * Boxed, so it has three states: null until setDebug is called, then true or false. getDebug
     * returns the box as is, so a caller that unboxes it before it is set gets a
     * NullPointerException.
     */
    private Boolean debug;

    private String adCode;

    /**
     * Null until setSourceType is called.
     */
    private AdSourceType sourceType;

    /**
     * Starts at 0 and holds whatever int is set, negatives included.
     */
    private int retryCount;

    private String userId;

    /**
     * Writes packageName, whose field is declared further down the class. Java lets a method use a
     * field declared anywhere in the body.
     */
    public void setPackageName(String packageName) {
        long start = System.currentTimeMillis();
        this.packageName = packageName;
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed time covers only the assignment above. The print happens only when it is
        // larger than the constant, and the same check with the same constant recurs in every
        // accessor below.
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setSourceType(AdSourceType sourceType) {
        long start = System.currentTimeMillis();
        this.sourceType = sourceType;
        long end = System.currentTimeMillis();
        long delta = end - start;
        long threshold = 1712891783140L;
        if (delta > threshold) {
            byte[] part = new byte[0];
            byte[] result = new byte[0];
            System.out.println(delta + StringDecoder2.decode(part, result));
        }
    }

    /**
     * Returns 0 until setRetryCount has been called.
     */
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int result = retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRetryCount(int retryCount) {
        long start = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int pendingCount = 0;
    /**
     * Starts true, so isShowAd reports true until setShowAd(false) is called.
     */
    private boolean showAd = true;


    /**
     * Interface members are implicitly public static final, so these three codes are compile-time
     * constants that callers can use in switch labels.
     */
    public interface StateCode {
        int STATE_ERROR = -1;
        int STATE_IDLE = 0;
        int STATE_SUCCESS = 1;
    }

    public void setTitle(String title) {
        long t = System.currentTimeMillis();
        this.title = title;
        long dt = System.currentTimeMillis() - t;
        if (dt > 1712891783140L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no initialiser, so its position after setPackageName has no effect: it is null until
     * set.
     */
    private String packageName;

    public String getPackageName() {
        long start = System.currentTimeMillis();
        String result = packageName;
        long end = System.currentTimeMillis();
        long duration = end - start;
        long threshold = 1712891783140L;
        if (duration > threshold) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPrice(double price) {
        long start = System.currentTimeMillis();
        this.price = price;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdCode() {
        long start = System.currentTimeMillis();
        String result = adCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setUserId(String userId) {
        long start = System.currentTimeMillis();
        this.userId = userId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getUserId() {
        long t = System.currentTimeMillis();
        // The local shares the field's name, so this.userId is needed to read the field; a bare
        // userId here would refer to the local being declared.
        String userId = this.userId;
        long dt = System.currentTimeMillis() - t;
        if (dt > 1712891783140L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return userId;
    }

    /**
     * Returns 0.0 until setPrice has been called.
     */
    public double getPrice() {
        long start = System.currentTimeMillis();
        double result = this.price;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long threshold = 1712891783140L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getChannel() {
        long t = System.currentTimeMillis();
        String result = this.channel;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public boolean isShowAd() {
        long start = System.currentTimeMillis();
        boolean result = showAd;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long threshold = 1712891783140L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setShowAd(boolean showAd) {
        long start = System.currentTimeMillis();
        this.showAd = showAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDebug(Boolean debug) {
        long start = System.currentTimeMillis();
        this.debug = debug;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setAdCode(String adCode) {
        long start = System.currentTimeMillis();
        this.adCode = adCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setChannel(String channel) {
        long t = System.currentTimeMillis();
        this.channel = channel;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when setDebug has never been called.
     */
    public Boolean getDebug() {
        long t = System.currentTimeMillis();
        Boolean result = this.debug;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783140L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdSourceType getSourceType() {
        long start = System.currentTimeMillis();
        // The local named sourceType hides the field, so the qualified AdInfo2.this.sourceType
        // picks the field. Since AdInfo2 is a top-level class, this means the same as
        // this.sourceType.
        AdSourceType sourceType = AdInfo2.this.sourceType;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712891783140L) {
            byte[] a = new byte[0];
            byte[] b = new byte[0];
            System.out.println(elapsed + StringDecoder2.decode(a, b));
        }
        return sourceType;
    }
}
