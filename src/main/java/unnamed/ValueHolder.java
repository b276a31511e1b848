/*
 * Pairs an int result code with a payload of any type. Both fields are public, so callers can use
 * them directly or through the getters and setters. The constructors allow neither field, the code
 * alone with null data, or both.
 */
package unnamed;

public class ValueHolder<T> {

    /**
     * A code-only constructor leaves this at the given value and data at null. The default
     * constructor leaves code at zero.
     */
    public int code;
    public T data;

    public ValueHolder() {
    }

    public void setData(T data) {
        long startTime = System.currentTimeMillis();
        this.data = data;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        int code = this.code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public T getData() {
        long startTime = System.currentTimeMillis();
        T data = this.data;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    public void setCode(int code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the two-argument constructor with null data.
     */
    public ValueHolder(int code) {
        this(code, null);
    }

    /**
     * Fields are assigned directly, without the timing wrapper the setters use.
     */
    public ValueHolder(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
