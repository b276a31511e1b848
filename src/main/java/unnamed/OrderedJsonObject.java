/*
 * Keeps JSON object members in a LinkedHashMap, so iteration and output follow insertion order.
 * Values come in through the typed put methods, append and accumulate, or the Map-copy
 * constructor, whose wrapValue turns collections, arrays and maps into nested OrderedJsonArray and
 * OrderedJsonObject values. Parsing goes through JsonTokener, which must yield an object. Reads
 * come in two families: get methods throw a JSONException when the key is absent or JsonValues
 * cannot coerce the value, and opt methods return a fallback instead. An explicit JSON null is
 * stored as nullSentinel, which keeps it apart from an absent key.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class OrderedJsonObject {

    /**
     * Holds every member in insertion order. The JsonTokener constructor takes over the parsed
     * object's map directly rather than copying it.
     */
    private final LinkedHashMap<String, Object> map;

    // Stands for an explicit JSON null; also equal to a Java null.
    public static final Object nullSentinel = new Object() {
        @Override
        public boolean equals(Object o) {
            // Equal to itself and to Java null, so nullSentinel.equals(null) is true; a check
            // written the other way round, x.equals(nullSentinel), runs x's own equals instead.
            return o == this || o == null;
        }

        @Override
        public String toString() {
            return StringDecoder2.fromBytes(new byte[]{}, new byte[]{});
        }
    };

    public OrderedJsonObject() {
        map = new LinkedHashMap<>();
    }

    /**
     * Copies each entry of a raw Map in the map's own iteration order. Every key is cast to
     * String, so a non-String key throws ClassCastException, and a null key throws
     * NullPointerException. Each value passes through wrapValue, so nested maps and collections
     * become ordered JSON containers and a Java null becomes nullSentinel.
     */
    @RequiresApi(api = 19)
    public OrderedJsonObject(Map copyFrom) {
        this();
        for (Map.Entry<?, ?> entry : ((Set<Map.Entry<?, ?>>) copyFrom.entrySet())) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
            }
            this.map.put(key, wrapValue(entry.getValue()));
        }
    }

    /**
     * Converts any Java value into the form this class stores. Null becomes nullSentinel, and
     * existing JSON containers pass through unchanged. A Collection or any array becomes an
     * OrderedJsonArray, and a Map becomes a nested OrderedJsonObject, recursively. Boxed
     * primitives and Strings stay as they are, and an object whose package name has the given
     * prefix becomes its toString(). Any other type, or any exception thrown during conversion,
     * yields null. For example, new int[]{1, 2} takes the array branch.
     */
    @RequiresApi(api = 19)
    public static Object wrapValue(Object o) {
        if (o == null) {
            return nullSentinel;
        }
        if (o instanceof OrderedJsonArray || o instanceof OrderedJsonObject) {
            return o;
        }
        // This uses o's own equals, so it matches only objects whose equals accepts the sentinel,
        // such as the sentinel itself.
        if (o.equals(nullSentinel)) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                return new OrderedJsonArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return new OrderedJsonArray(o);
            } else if (o instanceof Map) {
                return new OrderedJsonObject((Map) o);
            } else if (o instanceof Boolean
                    || o instanceof Byte
                    || o instanceof Character
                    || o instanceof Double
                    || o instanceof Float
                    || o instanceof Integer
                    || o instanceof Long
                    || o instanceof Short
                    || o instanceof String) {
                return o;
            } else if (o.getClass().getPackage().getName().startsWith(StringDecoder2.fromBytes(new byte[]{}, new byte[]{}))) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached for unsupported types and for any exception inside the try.
        return null;
    }

    /**
     * Reads exactly one value from the tokener. Anything other than an object is rejected with a
     * type error built by JsonValues.
     */
    public OrderedJsonObject(JsonTokener readFrom) throws JSONException {
        Object object = readFrom.nextValue();
        if (object instanceof OrderedJsonObject) {
            this.map = ((OrderedJsonObject) object).map;
        } else {
            throw JsonValues.newTypeError(object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies only the listed names that have a non-null value; absent names are skipped. Values
     * are shared by reference, so nested containers are not deep-copied, and a repeated name
     * simply puts the same value again.
     */
    public OrderedJsonObject(OrderedJsonObject copyFrom, String[] names) throws JSONException {
        this();
        for (String name : names) {
            Object value = copyFrom.opt(name);
            if (value != null) {
                this.map.put(name, value);
            }
        }
    }

    public OrderedJsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * A null argument returns a fixed text. Otherwise one string value is written inside a NULL
     * scope of a JSONStringer, so it comes out escaped and quoted. A JSONException is treated as
     * impossible and rethrown as AssertionError.
     */
    public static String quote(String data) {
        if (data == null) {
            return StringDecoder2.fromBytes(new byte[]{}, new byte[]{});
        }
        try {
            JSONStringer stringer = new JSONStringer();
            stringer.open(JSONStringer.Scope.NULL, "");
            stringer.value(data);
            stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
            return stringer.toString();
        } catch (JSONException e) {
            throw new AssertionError();
        }
    }

    /**
     * A boxed -0.0. Double.equals compares bit patterns, so it matches -0.0 but not 0.0, and it
     * never matches a Float.
     */
    private static final Double negativeZero = -0.0d;

    /**
     * Rejects null, then validates the double value with JsonValues.checkDouble, and gives -0.0
     * its own fixed text. A value equal to its long truncation prints as an integer, so 3.0 gives
     * "3". For 2.5, longValue is 2, the comparison fails, and toString gives "2.5". For 1e20,
     * longValue clamps to Long.MAX_VALUE, the comparison fails, and the result is "1.0E20".
     */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }

        JsonValues.checkDouble(number.doubleValue());

        if (number.equals(negativeZero)) {
            return StringDecoder2.fromBytes(new byte[]{}, new byte[]{});
        }

        long longValue = number.longValue();
        if (number.doubleValue() == longValue) {
            return Long.toString(longValue);
        }

        return number.toString();
    }

    /**
     * Returns null when the key is absent or holds a Java null; an explicit JSON null comes back
     * as nullSentinel.
     */
    public Object opt(String name) {
        return this.map.get(name);
    }

    /**
     * Throws only when the stored value is null or absent; nullSentinel is not null, so it is
     * returned.
     */
    public Object get(String name) throws JSONException {
        Object result = this.map.get(name);
        if (result == null) {
            throw new JSONException(StringDecoder2.fromBytes(new byte[]{}, new byte[]{}) + name);
        }
        return result;
    }

    /**
     * Returns the removed value, or null if the key was absent.
     */
    public Object remove(String name) {
        return this.map.remove(name);
    }

    /**
     * Returns null when the key is absent or its value is of any other type.
     */
    public OrderedJsonArray optJsonArray(String name) {
        Object object = opt(name);
        return object instanceof OrderedJsonArray ? (OrderedJsonArray) object : null;
    }

    public OrderedJsonObject optJsonObject(String name) {
        Object object = opt(name);
        return object instanceof OrderedJsonObject ? (OrderedJsonObject) object : null;
    }

    /**
     * Defaults to an empty string.
     */
    public String optString(String key) {
        return optString(key, "");
    }

    /**
     * JsonValues.toStringValue does the conversion; the default is used whenever it yields null.
     */
    public String optString(String key, String defaultValue) {
        Object object = opt(key);
        String result = JsonValues.toStringValue(object);
        return result != null ? result : defaultValue;
    }

    /**
     * Builds an array of this object's values for each key in keys, in the order of keys, with
     * each key first converted to a string. An absent key passes null to put. A null or empty keys
     * array returns null rather than an empty array.
     */
    public OrderedJsonArray copyArray(OrderedJsonArray keys) throws JSONException {
        OrderedJsonArray newArr = new OrderedJsonArray();
        if (keys == null)
            return null;
        final int length = keys.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            newArr.put(this.opt(JsonValues.toStringValue(keys.get(i))));
        }
        return newArr;
    }

    /**
     * Throws when the key is absent, and throws a mismatch error when the value is not an
     * OrderedJsonArray.
     */
    public OrderedJsonArray getJsonArray(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof OrderedJsonArray) {
            return (OrderedJsonArray) object;
        } else {
            throw JsonValues.newMismatchError(name, object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True for an absent key, a stored Java null, or the sentinel. The check uses identity, so
     * only the nullSentinel instance itself counts.
     */
    public boolean isNull(String name) {
        Object value = this.map.get(name);
        return value == null || value == nullSentinel;
    }

    /**
     * True even when the stored value is nullSentinel.
     */
    public boolean has(String name) {
        return this.map.containsKey(name);
    }

    /**
     * A null key throws via checkKey. An absent key goes through putObject, so a Number is
     * validated. An existing array gets the value appended to it. Any other existing value is
     * wrapped with the new one into a fresh array. For example, {"a":1} becomes {"a":[1,2]} after
     * append("a", 2), and a further append of 3 gives [1,2,3].
     */
    public OrderedJsonObject append(String key, Object value) throws JSONException {
        Object currentValue = this.map.get(checkKey(key));
        if (currentValue == null) {
            return putObject(key, value);
        }
        if (currentValue instanceof OrderedJsonArray) {
            ((OrderedJsonArray) currentValue).add(value);
        } else {
            OrderedJsonArray newArray = new OrderedJsonArray();
            newArray.add(currentValue);
            newArray.add(value);
            this.map.put(key, newArray);
        }

        return this;
    }

    /**
     * The only guard against null keys used by the put methods.
     */
    public String checkKey(String key) throws JSONException {
        if (key == null) {
            throw new JSONException(StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Iterates the live key set, so removing through the iterator removes members from this
     * object.
     */
    public Iterator<String> keysIterator() {
        return keys().iterator();
    }

    /**
     * A live view backed by the map, not a copy.
     */
    public Set<String> keys() {
        return this.map.keySet();
    }

    /**
     * Returns null when there are no members; otherwise returns a snapshot of the keys in
     * insertion order.
     */
    public OrderedJsonArray names() {
        return this.map.isEmpty() ? null : new OrderedJsonArray(new ArrayList<String>(this.map.keySet()));
    }

    /**
     * Returns null instead of throwing if serialization fails.
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same output as toString, but indented, and it throws on failure rather than returning null.
     */
    public String toStringIndented(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    /**
     * Emits members in insertion order, leaving each value, including nested containers and the
     * sentinel, to the stringer's value method.
     */
    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : this.map.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }

    /**
     * Counts every entry, including keys that hold nullSentinel.
     */
    public int length() {
        return this.map.size();
    }

    /**
     * A null value removes the key, and this happens before checkKey, so putObject(null, null)
     * does not throw. A Number is validated before insertion, so a rejected number leaves the map
     * unchanged. Values are stored as given, without wrapValue.
     */
    public OrderedJsonObject putObject(String key, Object value) throws JSONException {
        if (value == null) {
            this.map.remove(key);
            return this;
        }
        if (value instanceof Number) {
            JsonValues.checkDouble(((Number) value).doubleValue());
        }
        this.map.put(checkKey(key), value);
        return this;
    }

    /**
     * The primitive is boxed on insertion; no value check is needed.
     */
    public OrderedJsonObject putBoolean(String key, boolean value) throws JSONException {
        this.map.put(checkKey(key), value);
        return this;
    }

    /**
     * Stores the value that checkDouble returns, so the double is validated before it is stored.
     */
    public OrderedJsonObject putDouble(String key, double value) throws JSONException {
        this.map.put(checkKey(key), JsonValues.checkDouble(value));
        return this;
    }

    public OrderedJsonObject putInt(String key, int value) throws JSONException {
        this.map.put(checkKey(key), value);
        return this;
    }

    public OrderedJsonObject putLong(String key, long value) throws JSONException {
        this.map.put(checkKey(key), value);
        return this;
    }

    /**
     * Does nothing for a null key or value; unlike putObject, a null value never removes an
     * existing key.
     */
    public OrderedJsonObject putOpt(String key, Object value) throws JSONException {
        if (key == null || value == null) {
            return this;
        }
        return putObject(key, value);
    }

    /**
     * Always leaves an array under the key. An absent key gets a new array holding the value, and
     * an existing array gets the value added to it. Any other existing value throws a
     * JSONException, unlike append, which would wrap it. For example, accumulate("t", 1) on an
     * empty object gives {"t":[1]}.
     */
    public OrderedJsonObject accumulate(String key, Object value) throws JSONException {
        Object object = this.map.get(checkKey(key));
        OrderedJsonArray array;
        if (object instanceof OrderedJsonArray) {
            array = (OrderedJsonArray) object;
        } else if (object != null) {
            throw new JSONException(StringDecoder2.fromBytes(new byte[]{}, new byte[]{}) + key + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        } else {
            array = new OrderedJsonArray();
            this.map.put(key, array);
        }
        array.add(value);
        return this;
    }

    /**
     * Like the other typed getters, it throws when the key is absent and throws a mismatch error
     * naming the key and value when the JsonValues conversion yields null.
     */
    public boolean getBoolean(String name) throws JSONException {
        Object object = get(name);
        Boolean result = JsonValues.toBoolean(object);
        if (result == null) {
            throw JsonValues.newMismatchError(name, object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Defaults to false.
     */
    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    public boolean optBoolean(String name, boolean fallback) {
        Object object = opt(name);
        Boolean result = JsonValues.toBoolean(object);
        return result != null ? result : fallback;
    }

    public double getDouble(String name) throws JSONException {
        Object object = get(name);
        Double result = JsonValues.toDouble(object);
        if (result == null) {
            throw JsonValues.newMismatchError(name, object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Defaults to NaN, so callers can test with Double.isNaN.
     */
    public double optDouble(String name) {
        return optDouble(name, Double.NaN);
    }

    public double optDouble(String name, double fallback) {
        Object object = opt(name);
        Double result = JsonValues.toDouble(object);
        return result != null ? result : fallback;
    }

    public int getInt(String name) throws JSONException {
        Object object = get(name);
        Integer result = JsonValues.toInt(object);
        if (result == null) {
            throw JsonValues.newMismatchError(name, object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Defaults to 0, which cannot be told apart from a stored 0.
     */
    public int optInt(String name) {
        return optInt(name, 0);
    }

    public int optInt(String name, int fallback) {
        Object object = opt(name);
        Integer result = JsonValues.toInt(object);
        return result != null ? result : fallback;
    }

    public long getLong(String name) throws JSONException {
        Object object = get(name);
        Long result = JsonValues.toLong(object);
        if (result == null) {
            throw JsonValues.newMismatchError(name, object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Defaults to 0L.
     */
    public long optLong(String name) {
        return optLong(name, 0L);
    }

    public long optLong(String name, long fallback) {
        Object object = opt(name);
        Long result = JsonValues.toLong(object);
        return result != null ? result : fallback;
    }

    /**
     * Conversion goes through JsonValues.toStringValue, the same converter optString uses.
     */
    public String getString(String name) throws JSONException {
        Object object = get(name);
        String result = JsonValues.toStringValue(object);
        if (result == null) {
            throw JsonValues.newMismatchError(name, object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Throws a mismatch error when the value is not an OrderedJsonObject.
     */
    public OrderedJsonObject getJsonObject(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof OrderedJsonObject) {
            return (OrderedJsonObject) object;
        } else {
            throw JsonValues.newMismatchError(name, object, StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }
}
