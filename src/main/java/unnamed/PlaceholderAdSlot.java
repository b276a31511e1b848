/*
 * Stub notifier that holds only an id. buildMessage returns that id, canHandle and isAvailable
 * return false for every argument, and display does nothing. Each overridden method records a
 * start time and prints the elapsed milliseconds with a decoded suffix only when that time exceeds
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class PlaceholderAdSlot extends BaseMessageNotifier {

    /**
     * Set once by the constructor and returned unchanged by buildMessage; it stays null if null is
     * passed.
     */
    private String slotId;

    public PlaceholderAdSlot(String id) {
        slotId = id;
    }

    @Override
    public String buildMessage() {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        String result = slotId;
        long ssssDuration = System.currentTimeMillis() - ssssStartTime;  if (ssssDuration > 1712891783282L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
        return result;
    }

    @Override
    public boolean canHandle(int plt) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        // Constant false whatever plt is.
        boolean result = false;
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783282L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
        return result;
    }

    @Override
    public boolean isAvailable(int level) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        boolean result = false;
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783282L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
        return result;
    }

    @Override
    public void display(Context cxt, AdConfig2 cfg) {
        // Neither cxt nor cfg is read; the call only runs the timing check.
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        // Placeholder method
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783282L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }
}
