/*
 * Converts loosely typed JSON values to Java wrapper types and builds JSONException errors. Each
 * converter returns the value unchanged if it already has the target type, converts any other
 * Number, parses a String, and returns null for everything else, including null. The error helpers
 * always throw, so callers never get a result back from them.
 */
package unnamed;

import org.json.JSONException;

public class JsonValues {
    /**
     * For example, an Integer 5 becomes 5.0, the string "2.5" becomes 2.5, and a String that will
     * not parse, or a List, gives null.
     */
    public static Double toDouble(Object object) {
        return object instanceof Double
                ? (Double)object
                : (object instanceof Number ? Double.valueOf(((Number)object).doubleValue())
                : (object instanceof String ? stringToDouble((String)object) : null));
    }
    public static Boolean toBoolean(Object object) {
        if (object instanceof Boolean) {
            return (Boolean) object;
        } else {
            if (object instanceof String) {
                String text = (String)object;
                // The match against this decoded literal ignores case; a String that matches
                // neither literal falls through to null.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(text)) {
                    return Boolean.TRUE;
                }

                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(text)) {
                    return Boolean.FALSE;
                }
            }

            // Non-String, non-Boolean input such as the Integer 1 is not treated as true.
            return null;
        }
    }
    /**
     * A non-Long Number is narrowed with longValue, so a Double 3.9 becomes 3.
     */
    public static Long toLong(Object object) {
        return object instanceof Long
                ? (Long)object
                : (object instanceof Number ? Long.valueOf(((Number)object).longValue())
                : (object instanceof String ? stringToLong((String)object) : null));
    }
    /**
     * Wider numbers wrap under intValue: the Long 4294967297 becomes 1.
     */
    public static Integer toInt(Object object) {
        return object instanceof Integer
                ? (Integer)object
                : (object instanceof Number ? Integer.valueOf(((Number)object).intValue())
                : (object instanceof String ? stringToInt((String)object) : null));
    }
    private static Double stringToDouble(String str) {
        try {
            return Double.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    /**
     * Parsing goes through double, so "3.9" gives 3 and "1e3" gives 1000; long values beyond 2^53
     * may lose precision.
     */
    private static Long stringToLong(String str) {
        Double value = stringToDouble(str);
        return value == null ? null : value.longValue();
    }
    /**
     * Double.intValue saturates, so "3e10" gives Integer.MAX_VALUE and "NaN" gives 0.
     */
    private static Integer stringToInt(String str) {
        Double value = stringToDouble(str);
        return value == null ? null : value.intValue();
    }
    /**
     * Any non-null object is turned into text through its toString; null stays null.
     */
    public static String toStringValue(Object object) {
        if (object instanceof String) {
            return (String)object;
        } else {
            return object != null ? String.valueOf(object) : null;
        }
    }


    /**
     * The declared JSONException return type exists only so callers can write "throw
     * newTypeError(...)"; the method itself always throws.
     */
    public static JSONException newTypeError(Object object, String message) throws JSONException {
        // When the object is null, the message is built from decoded text only and the caller's
        // message is dropped.
        throw object == null
                ? new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + object + StringDecoder2.decode(new byte[]{}, new byte[]{}) + object.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
    }
    public static JSONException newMismatchError(Object name, Object value, String message) throws JSONException {
        // The non-null branch puts the value, the name, the value's class name and the message
        // into a single text.
        throw value == null
                ? new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
    }
    /**
     * Returns a finite d unchanged and rejects NaN and both infinities, so 1.0/0 makes it throw.
     */
    public static double checkDouble(double d) throws JSONException {
        if (!Double.isInfinite(d) && !Double.isNaN(d)) {
            return d;
        } else {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + d);
        }
    }
}
