/*
 * Measures the wall-clock difference between two consecutive System.currentTimeMillis reads. It
 * prints that value with a decoded suffix only when the value exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class TimingUtil {

    public static void reportElapsed(Context context, String caller) {
        long start = System.currentTimeMillis();

        // Wall-clock time can be adjusted between the two reads, so this difference may be
        // negative.
        long time = System.currentTimeMillis() - start;
        if (time > 1712891784007L) {
            System.out.println(time + StringDecoder2.decode(
                    new byte[] { }, 
                    new byte[] { }));
        }

    }
    
    public static String measureElapsedEmpty(Context context) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1712891784007L) {
            System.out.println(time + StringDecoder2.decode(
                    new byte[] { }, 
                    new byte[] { }));
        }
        // Returned whatever the measured time, and whether or not anything was printed.
        return "";
    }
}
