/*
 * Static helpers that inspect the device's network state and share no state, so they need no call
 * order. isVpnActive walks the system's network interfaces and reports whether any has one of two
 * decoded names. isNetworkAvailable asks the ConnectivityManager for the active network and
 * reports whether it is available.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class NetworkUtils2 {


    /**
     * Returns true at the first interface whose name equals either decoded name. The order of
     * interfaces only changes which check fires, not the result.
     */
    public static boolean isVpnActive() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            // NetworkInterface.getNetworkInterfaces can throw a SocketException or return null,
            // and Collections.list of null throws, so both cases reach the catch below.
            Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (it.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) it.next();
                if (networkInterface.getName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                    if (jCurrentTimeMillis2 > 1712891783523L) {
                        System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                if (networkInterface.getName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
                    if (jCurrentTimeMillis3 > 1712891783523L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        } catch (Throwable th) {
            // Any failure, including one partway through the loop, prints a stack trace and is
            // reported as false instead of propagating to the caller.
            th.printStackTrace();
        }
        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis4 > 1712891783523L) {
            System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network. These
     * are checked in that order, so each later call has a non-null receiver. Otherwise the result
     * is NetworkInfo.isAvailable for the active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (context == null) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1712891783523L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The service name is decoded at runtime and the result is cast to ConnectivityManager. A
        // null return is treated as unavailable by the next check.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis3 > 1712891783523L) {
                System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis4 > 1712891783523L) {
                System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean zIsAvailable = activeNetworkInfo.isAvailable();
        long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis5 > 1712891783523L) {
            System.out.println(jCurrentTimeMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return zIsAvailable;
    }
}
