/*
 * Wraps one named SharedPreferences file, opened in private mode, with typed put, get, remove and
 * contains calls. Each write opens its own editor, stores one key and commits it synchronously
 * before returning. Each typed read goes through typed, which falls back to a default when the key
 * is missing or holds a value of another type. Every method also times its own work, commit
 * included, and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ================================================
 * 用于保存简单数据键值对
 * ================================================
 */

public class PreferenceStore {

    /**
     * Set once in the constructor and used by every method.
     */
    private SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        // Context returns the same preferences object for the same name, so two stores built with
        // one name see each other's writes.
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The value under the key when it has the type asked for, else the default: the app's keys are hidden (here
     * all ""), so values of several types meet under one key, where SharedPreferences would throw.
     */
    static <T> T typed(SharedPreferences prefs, String key, Class<T> type, T defValue) {
        // getAll copies out the whole map on each read, so the cost of a single lookup grows with
        // the number of keys stored.
        Object value = prefs.getAll().get(key);
        // A missing key and a key whose stored value is null both fail isInstance and give the
        // default. With the non-null defaults passed below, the unboxing in the primitive getters
        // cannot throw.
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    public void putString(String key, String value) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        // commit writes to disk before returning. Its success result is dropped here, as in every
        // put method; only removeKey returns it.
        editor.commit();
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1712891783524L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        long start = System.currentTimeMillis();
        boolean result = typed(prefs, key, Boolean.class, defValue);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean removeKey(String key) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key);
        // True when the removal was written, even if the key was absent to begin with.
        boolean success = editor.commit();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Behaves the same as getBoolean(key, false).
     */
    public boolean getBooleanOrFalse(String key) {
        long start = System.currentTimeMillis();
        boolean result = typed(prefs, key, Boolean.class, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String getString(String key) {
        long t = System.currentTimeMillis();
        // A missing key and a value of another type both give the empty string, which a stored
        // empty string also gives, so the result alone cannot tell these apart.
        String result = typed(prefs, key, String.class, "");
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void putLong(String key, long value) {
        long t = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public boolean hasKey(String key) {
        long start = System.currentTimeMillis();
        // contains is true for a key of any type. hasKey can therefore be true while getInt on the
        // same key returns 0, because the stored value is, for instance, a String.
        boolean result = this.prefs.contains(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getInt(String key) {
        long start = System.currentTimeMillis();
        // Matching is by exact boxed type. After putLong("k", 5L), getInt("k") returns 0 because a
        // Long is not an Integer, while getLong("k") returns 5.
        int value = typed(prefs, key, Integer.class, 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public long getLong(String key) {
        long start = System.currentTimeMillis();
        // Likewise, after putInt("k", 5), getLong("k") returns 0L, since the stored Integer is not
        // widened.
        long result = typed(prefs, key, Long.class, 0L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void putFloat(String key, float value) {
        long t = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void putBoolean(String key, boolean value) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putInt(String key, int value) {
        long t = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public float getFloat(String key) {
        long start = System.currentTimeMillis();
        // Only a stored Float matches; a value saved with putInt or putLong reads as 0f.
        float result = typed(prefs, key, Float.class, 0f);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783524L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
