/*
 * Holds one ad click: the advertised app's package name, the click URL and the click time. Gson
 * maps the package name and time to the annotated keys, while clickUrl, having no annotation,
 * follows Gson's field naming. Each accessor only reads or writes its field inside the same
 * elapsed-time check. isExpired compares the stored time with the current clock.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {
    @SerializedName("adAppPackageName")
    private  String packageName;
    private  String clickUrl;
    /**
     * The value must be in System.currentTimeMillis milliseconds, because isExpired subtracts it
     * from that clock.
     */
    @SerializedName("clickTime")
    private long clickTime;

    public String getClickUrl() {
        long s = System.currentTimeMillis();
        String sw = clickUrl;
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sw;
    }

    public long getClickTime() {
        long s = System.currentTimeMillis();
        long sw = clickTime;
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sw;
    }

    public void setClickUrl(String clickUrl) {
        long s = System.currentTimeMillis();
        this.clickUrl = clickUrl;
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPackageName() {
        long s = System.currentTimeMillis();
        String sw = this.packageName;
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sw;
    }

    public void setPackageName(String packageName) {
        long s = System.currentTimeMillis();
        this.packageName = packageName;
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setClickTime(long clickTime) {
        long s = System.currentTimeMillis();
        this.clickTime = clickTime;
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A click is expired at exactly three days or more: stamped 259200000 ms ago it returns true,
     * one millisecond later than that it returns false. A future time gives a negative gap and
     * stays unexpired, while a time of 0 counts as expired.
     */
    public boolean isExpired() {
        long s = System.currentTimeMillis();
        long sw = (System.currentTimeMillis() - clickTime);
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sw >= 3 * 24 * 60 * 60 * 1000L; // 3 days
    }

    @Override
    public String toString() {
        long s = System.currentTimeMillis();
        // Only the package name and click time appear in the text; clickUrl is left out.
        String sw = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                packageName + "'" + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                clickTime +
                '}';
        long e = System.currentTimeMillis();
        long d = e - s;
        if (d > 1712891783221L) {
            System.out.println(d+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sw;
    }

}
