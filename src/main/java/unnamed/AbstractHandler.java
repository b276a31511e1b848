/*
 * Implements a chain of responsibility over Handler2, where each handler keeps a reference to the
 * next one. handle first asks this handler's canHandle and passes the context and string down the
 * chain only when that returns false. The call returns false only when no handler in the chain
 * accepts the input. Subclasses supply only canHandle.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractHandler implements Handler2 {
    /**
     * Written by setNext; null marks the end of the chain, where handle stops and returns false.
     */
    public Handler2 next;

    public AbstractHandler() {
    }

    @Override
    public Handler2 getNext() {
        long startTime = System.currentTimeMillis();
        Handler2 result = this.next;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783314L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNext(Handler2 handler) {
        long startTime = System.currentTimeMillis();
        this.next = handler;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783314L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returning true stops propagation, so later handlers are never asked about this input.
     */
    public abstract boolean canHandle(Context context, String str);

    @Override
    public boolean handle(Context context, String str) {
        long startTime = System.currentTimeMillis();
        if (canHandle(context, str)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712891783314L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Read once into a local so the null check and the call use the same reference, even if
        // setNext changes the field in between.
        Handler2 next = this.next;
        if (next != null) {
            boolean result = next.handle(context, str);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712891783314L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783314L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
