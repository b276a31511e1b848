/*
 * An AdEventReporter subclass that gets its scene id by passing a fixed cache key through the
 * inherited decryptWithKey. sendBatch and flush pass straight to the parent. Each method runs
 * inside a millisecond timer that prints only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class TimedJsonStore extends AdEventReporter {
    public TimedJsonStore(Context context) {
        super(context);
    }

    /**
     * Computed once, when the class loads.
     */
    private static final String cacheKey = StringDecoder2.fromBytes(new byte[]{},new byte[]{});

    /**
     * Runs decryptWithKey again on every call; the result is not cached.
     */
    @Override
    public String getSceneId() {
        long begin = System.currentTimeMillis();

        String s = decryptWithKey(cacheKey);

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783013L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * The batch goes to the parent unchanged.
     */
    @Override
    public void sendBatch(JSONObject json) {
        long begin = System.currentTimeMillis();

        super.sendBatch(json);

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783013L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long begin = System.currentTimeMillis();

        super.flush();

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783013L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }
}
