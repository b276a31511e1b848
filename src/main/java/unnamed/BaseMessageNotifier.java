/*
 * Abstract base for a notifier: subclasses supply the message text through buildMessage and the
 * on-screen presentation through display, and the concrete methods here route to those two hooks.
 * getMessage and logMessage both get their text from buildMessage, while showWithCallback runs
 * display and then reports success. A volatile active flag is written by start and stop and read
 * by isActive, so a change made on one thread is visible to the others. Most of the remaining
 * methods return fixed values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseMessageNotifier {
    public boolean enabled = true;
    /**
     * Starts false; volatile makes a write from start or stop visible to a later isActive on any
     * thread, but it gives no ordering with other fields.
     */
    private volatile boolean active;

    public abstract String buildMessage();

    public abstract void display(Context context, AdConfig2 adConfig2);

    /**
     * Both branches return false, so the answer is false whatever the timing measurement gives.
     */
    public boolean isDismissible() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // Here and in the methods below, the elapsed-time branch only prints when the measured
        // span exceeds this fixed threshold, and it never changes the value a method returns.
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return false;
    }

    /**
     * The text comes from buildMessage, so a subclass's build cost and any exception it throws
     * happen here; LogUtils.warn gets null as its first argument.
     */
    public void logMessage(boolean flag) {
        long startTime = System.currentTimeMillis();
        LogUtils.warn(null, buildMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public boolean canHandle(int code) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return false;
    }

    /**
     * Rebuilds the text through buildMessage on every call, with nothing cached, so the result
     * tracks whatever the subclass currently builds.
     */
    public String getMessage() {
        long startTime = System.currentTimeMillis();
        String message = buildMessage();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If display throws, the exception propagates and the callback is not invoked; otherwise a
     * non-null callback receives onResult(true, null), and a null callback is skipped.
     */
    public void showWithCallback(Context context, AdConfig2 adConfig2, ResultCallback resultCallback) {
        long startTime = System.currentTimeMillis();
        display(context, adConfig2);
        if (resultCallback != null) {
            resultCallback.onResult(true, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean current = this.active;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    @Deprecated
    public boolean isAvailable(int code) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return true;
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    /**
     * Calling start twice leaves the flag true; a stop after start makes isActive return false.
     */
    public void start() {
        long startTime = System.currentTimeMillis();
        this.active = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void stop() {
        long startTime = System.currentTimeMillis();
        this.active = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onActivityCreated(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783282L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        return 0;
    }

    /**
     * Receives the outcome of showWithCallback: a success flag plus a message, which that method
     * passes as null.
     */
    public interface ResultCallback {
        void onResult(boolean success, String message);
    }
}
