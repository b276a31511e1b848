// Stand-in for Tencent MMKV (com.tencent:mmkv): its native library does not load on the host, so each store
// is kept in SharedPreferences under its id. Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Unlike MMKV, this loads no native library and creates no folder: it keeps the application
     * context and only returns the path.
     */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String id) {
        if (context == null) {
            throw new IllegalStateException("MMKV.initialize(Context) has not run");
        }
        return new MMKV(context.getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    /**
     * Each encode returns true at once while apply writes to disk later, whereas MMKV's result
     * tells whether the write succeeded.
     */
    public boolean encode(String key, String value) { prefs.edit().putString(key, value).apply(); return true; }
    public boolean encode(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); return true; }
    public boolean encode(String key, int value) { prefs.edit().putInt(key, value).apply(); return true; }
    public boolean encode(String key, long value) { prefs.edit().putLong(key, value).apply(); return true; }

    public String decodeString(String key) { return typed(key, String.class, null); }
    public String decodeString(String key, String defaultValue) { return typed(key, String.class, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return typed(key, Boolean.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return typed(key, Integer.class, defaultValue); }
    public long decodeLong(String key) { return typed(key, Long.class, 0L); }
    public long decodeLong(String key, long defaultValue) { return typed(key, Long.class, defaultValue); }

    public String getString(String key, String defaultValue) { return decodeString(key, defaultValue); }
    public boolean getBoolean(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }
    public int getInt(String key, int defaultValue) { return decodeInt(key, defaultValue); }
    public long getLong(String key, long defaultValue) { return decodeLong(key, defaultValue); }

    /** MMKV keeps no type: a value written as another type reads as the default here, where prefs would throw. */
    private <T> T typed(String key, Class<T> type, T defaultValue) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
    public MMKV putString(String key, String value) { encode(key, value); return this; }
    public MMKV putBoolean(String key, boolean value) { encode(key, value); return this; }
    public MMKV putInt(String key, int value) { encode(key, value); return this; }
    public MMKV remove(String key) { prefs.edit().remove(key).apply(); return this; }
    public void clearAll() { prefs.edit().clear().apply(); }
}
