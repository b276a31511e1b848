/*
 * Holds one string that never changes. getText and getTextTimed return that same value, and
 * toString joins it with fixed pieces and Object's identity string. The static decode forwards to
 * StringDecoder2.decode.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TimedText {

    /**
     * May be null. Both getters then return null, and toString writes "null" through string
     * concatenation.
     */
    private final String text;

    /** A name of the hidden-string helper: hands on to {@link StringDecoder2}, which decodes nothing. */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    public TimedText(String text) {
        this.text = text;
    }

    public String getText() {
        long begin = System.currentTimeMillis();

        String s = text;

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783495L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @NonNull
    @Override
    public String toString() {
        long begin = System.currentTimeMillis();

        // super.toString() is Object's class name plus hash code, so two instances with equal text
        // still give different strings.
        String s = StringDecoder2.fromBytes(new byte[]{}, new byte[]{}) + text
                + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}) + super.toString();

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783495L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns exactly what getText returns.
     */
    public String getTextTimed() {
        long begin = System.currentTimeMillis();

        String s = text;

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783495L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
