/*
 * Tags ad loaders of one slot with a shared cacheKey and a sessionId that stays fixed for each
 * tracker. A loader belongs to that slot when its slot id equals a decoded string. The cacheKey
 * stays null until onLoaderReady sees the first matching loader, which supplies it. applyToChain
 * then walks a loader queue and copies both values onto every matching loader. If it runs before
 * any matching onLoaderReady, it writes a null cacheKey.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTracker {

    private String cacheKey = null;
    /**
     * Drawn once for each tracker, so every loader this tracker tags gets the same value, as a
     * decimal string.
     */
    private int sessionId = RequestIdGenerator.generateRandomCode();

    public AdLoadTracker(String reason) {
        LogUtils.debugLines(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionId);
    }

    /**
     * 为指定广告位的 loader 设置 cacheKey 和 sessionId
     */
    public void onLoaderReady(AdLoader loader) {
        long l = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1712891783255L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(loader.getSlot().getSlotId())) {
            // Only the first matching loader sets the key: if loader A brings "k1" and loader B
            // then brings "k2", both leave here with cacheKey "k1".
            if (cacheKey == null) {
                cacheKey = loader.getCacheKey();
                LogUtils.debugLines(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + sessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey);
            }
            loader.cacheKey = cacheKey;
            loader.sessionId = String.valueOf(sessionId);
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783255L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将 cacheKey 和 sessionId 写入链表中指定广告位的所有 loader
     */
    public void applyToChain(AdLoaderQueue queue, String reason) {
        long l = System.currentTimeMillis();
        LogUtils.debugLines(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + sessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey);

        AdLoader current = (queue != null) ? queue.head : null;
        while (current != null) {
            // A loader without a slot gives a null slotId, which the decoded string never equals,
            // so that loader is skipped.
            String slotId = (current.getSlot() != null) ? current.getSlot().getSlotId() : null;
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(slotId)) {
                current.cacheKey = cacheKey;
                current.sessionId = String.valueOf(sessionId);
            }
            current = current.getNext();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783255L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
