/*
 * Maps the connection type reported by NetworkUtils to a fixed label string. It times the lookup
 * and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkDescriber {
    public static String describeNetwork(Context context) {
        long startTime = System.currentTimeMillis();
        // The type is read once, so every branch labels the same snapshot.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        String description;
        long elapsed;
        // Each branch assigns its own label and repeats the timing check. The ethernet and default
        // branches break to the shared return below, and the others return directly, which gives
        // the same result either way.
        switch (networkType) {
            case NETWORK_ETHERNET:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                // elapsed is measured from method entry, so it includes the NetworkUtils query.
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case NETWORK_WIFI:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return description;
            case NETWORK_4G:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return description;
            case NETWORK_3G:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return description;
            case NETWORK_2G:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return description;
            // NETWORK_UNKNOWN is the library's value for a connection it cannot classify, separate
            // from NETWORK_NO for no connection; each has its own label.
            case NETWORK_UNKNOWN:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return description;
            case NETWORK_NO:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return description;
            // Covers any enum value not listed above, so description is always assigned before the
            // final return.
            default:
                description = StringDecoder2.decode(new byte[]{}, new byte[]{});
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783411L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                break;
        }

        // Reached only from the ethernet and default branches.
        return description;
    }
}
