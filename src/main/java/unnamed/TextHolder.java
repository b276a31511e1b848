/*
 * Wraps one mutable string with value-based equality: two holders are equal when their texts are
 * both null or equal, and hashCode is built from the same text. canEqual keeps equals symmetric if
 * a subclass narrows which types it accepts.
 */
package unnamed;

public class TextHolder {


    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    private String text;

    public void setText(String text) {
        long start = System.currentTimeMillis();
        this.text = text;
        long end = System.currentTimeMillis();
        if (end - start > 1712891783485L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getText() {
        long start = System.currentTimeMillis();
        String value = this.text;
        long end = System.currentTimeMillis();
        if (end - start > 1712891783485L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        if (o == this) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783485L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof TextHolder)) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783485L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final TextHolder other = (TextHolder) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse comparison with a plain TextHolder from either side.
        if (!other.canEqual(this)) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783485L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object thisText = this.getText();
        final Object otherText = other.getText();
        // Null-safe comparison: null equals only null; otherwise String.equals decides.
        if (thisText == null ? otherText != null : !thisText.equals(otherText)) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783485L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783485L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        // The hash is 59 * 1 plus the text's hash, with 43 used when the text is null. A null text
        // gives 102, and "a" gives 59 + 97 = 156. Because text is mutable, changing it after the
        // holder goes into a hash-based collection changes the hash and leaves that entry
        // unreachable.
        final int PRIME = 59;
        int result = 1;
        final Object value = this.getText();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        long end = System.currentTimeMillis();
        if (end - start > 1712891783485L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean canEqual(final Object other) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783485L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Any TextHolder, including a subclass instance, is accepted.
        return other instanceof TextHolder;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // The text sits between a fixed prefix and suffix; a null text appears as the word null.
        String value = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.getText() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        if (end - start > 1712891783485L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
