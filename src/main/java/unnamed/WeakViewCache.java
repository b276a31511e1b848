/*
 * Keeps views by string key through weak references, so an entry does not stop its view from being
 * garbage collected, and getView can return null for a key that was put. clear() empties the map
 * and then drops it. After that, putView does nothing and getView returns null, so an instance
 * cannot be reused once cleared.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: 弱引用缓存
 */
public class WeakViewCache {

    /**
     * Set to null by clear(), which is why every method tests it before use.
     */
    private Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public <T extends View> void putView(String key, T view) {
        long currentTimeMillis = System.currentTimeMillis();

        if (views == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783119L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference<? extends View> reference = views.get(key);
        // A new reference is stored when the key is absent, when its view has been collected, or
        // when a different view is given; putting the same live view again keeps the existing
        // reference.
        if (null == reference || null == reference.get() || reference.get() != view) {
            WeakReference<T> newRef = new WeakReference<>(view);
            views.put(key, newRef);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getView(String key) {
        long currentTimeMillis = System.currentTimeMillis();

        if (views == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783119L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        WeakReference<? extends View> reference = views.get(key);
        View v = null;
        // A missing key and a collected view both give null, so callers cannot tell the two apart.
        if (null != reference) v = reference.get();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void clear() {
        long currentTimeMillis = System.currentTimeMillis();

        if (null == views || views.isEmpty()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783119L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
            WeakReference<? extends View> reference = entry.getValue();
            if (null != reference) {
                reference.clear();
            }
        }
        views.clear();
        // From here the field stays null, because nothing in the class creates the map again.
        views = null;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
