/*
 * Keeps JSON array values in an ArrayList, so they are written in the order they were added. The
 * constructors wrap each copied element through OrderedJsonObject.wrapValue. put checks numbers
 * before storing. writeTo emits the values through the ordered JSONStringer.
 */
package unnamed;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import org.json.JSONException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The JSON array of the ordered JSON classes ({@link OrderedJsonObject}, {@link JsonTokener}): values in the order added. */
public class OrderedJsonArray {

    private final List<Object> values;

    public OrderedJsonArray() {
        values = new ArrayList<>();
    }

    /**
     * A null collection leaves the array empty.
     */
    public OrderedJsonArray(Collection copyFrom) {
        this();
        if (copyFrom != null) {
            for (Object value : copyFrom) {
                values.add(OrderedJsonObject.wrapValue(value));
            }
        }
    }

    /**
     * Any non-array argument throws JSONException, and null throws NullPointerException from
     * getClass.
     */
    public OrderedJsonArray(Object array) throws JSONException {
        if (!array.getClass().isArray()) {
            throw new JSONException("Not an array: " + array.getClass());
        }
        // Array.get boxes primitives, so int[]{1, 2} becomes Integer 1 and Integer 2 before
        // wrapping.
        int length = Array.getLength(array);
        values = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            values.add(OrderedJsonObject.wrapValue(Array.get(array, i)));
        }
    }

    /**
     * Unlike put, stores the value as given with no number check, and null is accepted.
     */
    public void add(Object value) {
        values.add(value);
    }

    public OrderedJsonArray put(Object value) throws JSONException {
        if (value instanceof Number) {
            // Any JSONException from JsonValues.checkDouble propagates before the value is added,
            // leaving the array unchanged.
            JsonValues.checkDouble(((Number) value).doubleValue());
        }
        values.add(value);
        return this;
    }

    public int length() {
        return values.size();
    }

    public Object get(int index) throws JSONException {
        if (index < 0 || index >= values.size()) {
            // For a three-value array, index 3 throws "Index 3 out of range [0..3)".
            throw new JSONException("Index " + index + " out of range [0.." + values.size() + ")");
        }
        Object value = values.get(index);
        // A stored null, from add(null) or from wrapping, throws here instead of being returned.
        if (value == null) {
            throw new JSONException("Value at " + index + " is null.");
        }
        return value;
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        // close is given both the empty and the non-empty array scope, so the stringer can accept
        // either state after the loop.
        stringer.open(JSONStringer.Scope.EMPTY_ARRAY, "[");
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.close(JSONStringer.Scope.EMPTY_ARRAY, JSONStringer.Scope.NONEMPTY_ARRAY, "]");
    }
}
