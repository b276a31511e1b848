/*
 * Provides a BaseMessageNotifier that reports itself as active but never available and never able
 * to handle any type, with a fixed message and a display step that does nothing.
 */
package unnamed;

import android.content.Context;

public class StubProvider extends BaseMessageNotifier {
    /**
     * Returns the same decoded text on every call.
     */
    @Override
    public String buildMessage() {
        long startTime = System.currentTimeMillis();
        String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return message;
    }

    /**
     * Returns false for every afType, so this provider never reports itself as available.
     */
    @Override
    public boolean isAvailable(int afType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    @Override
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        // always active
        return true;
    }

    /**
     * Rejects every afType whatever its value, so no type is routed to this provider.
     */
    @Override
    public boolean canHandle(int afType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Ignores both the context and adConfig, so calling it shows nothing.
     */
    @Override
    public void display(Context context, AdConfig2 adConfig) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
