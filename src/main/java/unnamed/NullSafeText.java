/*
 * Returns the given text, or an empty string when it is null, and prints the measured call time
 * only when it passes a fixed threshold.
 */
package unnamed;

public class NullSafeText {
    public static String nullToEmpty(String text) {
        long methodStartTime = System.currentTimeMillis();
        if (text == null) {
            text = "";
        }

        long methodEndTime = System.currentTimeMillis();
        long methodCost = methodEndTime - methodStartTime;
        if (methodCost > 1712891783519L) {
            System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return text;
    }
}
