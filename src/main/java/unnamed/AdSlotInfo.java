/*
 * Holds one mutable result pair: an int code and a String message. Each getter and setter reads or
 * writes its field directly. toString joins both values with fixed text fragments.
 */
package unnamed;

public class AdSlotInfo {
    /**
     * Stays 0 when the no-argument constructor is used and setCode is never called.
     */
    private int code;
    /**
     * Stays null until setMessage or the two-argument constructor assigns it.
     */
    private String message;

    /**
     * Leaves code at 0 and message at null, so callers must set both before relying on them.
     */
    public AdSlotInfo() {
    }

    public void setCode(int code) {
        long currentTimeMillis = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783308L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.message;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783308L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public int getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.code;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783308L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setMessage(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783308L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Joins a decoded prefix, the code, a second decoded fragment, the message, then a closing
        // quote and brace; a null message is printed as the text "null" by string concatenation.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{})
                + code + StringDecoder.decode(new byte[]{}, new byte[]{})
                + message + '\'' + '}';
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783308L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Assigns the fields directly rather than going through the setters, so both values are set in
     * one step.
     */
    public AdSlotInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
