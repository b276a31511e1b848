/*
 * Wraps an ad loader as a cache entry stamped with a creation time, orders entries for sorting and
 * decides when an entry has outlived its cache timeout. The factories write the same time back
 * into the loader through setCacheTime, so isExpired can later rebuild a temporary entry from the
 * loader alone and ask isTimedOut. isTimedOut combines the loader's timeout, position config and
 * the state of the loader's controllers. compareTo delegates to compareEntries, and the consumed
 * flag takes no part in ordering or expiry. Every method times its body with the wall clock and
 * prints the duration only when it exceeds a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class CachedAdLoader implements Comparable {
   public final AdLoader loader;
   /**
    * Starts false in the constructor and changes only through setConsumed.
    */
   private boolean consumed;
   /**
    * Age is computed as SystemClock.elapsedRealtime() minus this value, so it must come from that
    * same clock, as createNow guarantees; a wall-clock value would give meaningless ages.
    */
   private final long createdAt;
   /**
    * Built once per entry from the loader's position id and used as the tag for every debugLines
    * call in isTimedOut.
    */
   private final String logTag;

   private CachedAdLoader(AdLoader loader, long createdAt) {
      this.loader = loader;
      this.createdAt = createdAt;
      // Storing the time on the loader lets isExpired recover it later without holding this entry.
      loader.setCacheTime(createdAt);
      this.consumed = false;
      this.logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId();
   }

   /**
    * The loader must be non-null, because the constructor calls methods on it before anything
    * else.
    */
   public static CachedAdLoader create(AdLoader loader, long createdAt) {
      long startTime = System.currentTimeMillis();
      CachedAdLoader entry = new CachedAdLoader(loader, createdAt);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return entry;
   }

   /**
    * Stamps the entry with the current elapsedRealtime, the clock that isTimedOut and
    * getRemainingMillis measure against.
    */
   public static CachedAdLoader createNow(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      CachedAdLoader entry = create(loader, SystemClock.elapsedRealtime());
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return entry;
   }

   /**
    * True only for a non-null loader whose priority is exactly 0; a null loader counts as not
    * idle.
    */
   private boolean isIdle(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      boolean idle;
      if (loader != null && loader.getPriority() == 0) {
         idle = true;
      } else {
         idle = false;
      }

      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return idle;
   }

   /**
    * A null loader or a cache time of 0 (never stamped) always counts as not expired. Otherwise a
    * throwaway entry is built with the stored time; its constructor calls setCacheTime with that
    * same value, so the loader's stamp is unchanged.
    */
   public static boolean isExpired(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      boolean expired = false;
      if (loader == null || loader.getCacheTime() == 0L) {
         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1712891783269L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         CachedAdLoader entry = create(loader, loader.getCacheTime());
         if (entry.isTimedOut()) {
            expired = true;
         }

         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1712891783269L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }

         return expired;
      }
   }

   /**
    * Sorts in three tiers, smaller results first. Same bidding kind: higher ecpm first, then older
    * createdAt, then hash code. Otherwise, when neither has priority 0: lower priority, then lower
    * orderIndex, then hash code. Otherwise: higher ecpm, then hash code. Example: two bidding
    * loaders with ecpm 5 and 3 give -1 for the 5, so it sorts ahead.
    */
   public int compareEntries(CachedAdLoader other) {
      long startTime = System.currentTimeMillis();
      AdLoader thisLoader = this.loader;
      AdLoader otherLoader = other.loader;
      // The same loader instance on both sides is treated as equal before any field is read.
      if (thisLoader == otherLoader) {
         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1712891783269L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }

         return 0;
      }

      // Both must share a flag; one bidding and one server-bidding loader fall through to the
      // later tiers.
      boolean sameType = thisLoader.isBidding() && otherLoader.isBidding()
            || thisLoader.isServerBidding() && otherLoader.isServerBidding()
            || thisLoader.isClientBidding() && otherLoader.isClientBidding();
      int result;
      if (sameType) {
         // 同类广告按 ecpm 从高到低，相同时先创建的在前
         if (thisLoader.getEcpm() > otherLoader.getEcpm()) {
            result = -1;
         } else if (thisLoader.getEcpm() < otherLoader.getEcpm()) {
            result = 1;
         } else if (this.createdAt < other.getCreatedAt()) {
            result = -1;
         } else if (this.createdAt > other.getCreatedAt()) {
            result = 1;
         } else {
            // Final tiebreak on hash codes; distinct loaders with equal hash codes compare as 0.
            result = Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
         }
      } else if (!this.isIdle(thisLoader) && !this.isIdle(otherLoader)) {
         if (thisLoader.getPriority() < otherLoader.getPriority()) {
            result = -1;
         } else if (thisLoader.getPriority() > otherLoader.getPriority()) {
            result = 1;
         } else if (thisLoader.getOrderIndex() < otherLoader.getOrderIndex()) {
            result = -1;
         } else if (thisLoader.getOrderIndex() > otherLoader.getOrderIndex()) {
            result = 1;
         } else {
            result = Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
         }
      } else if (thisLoader.getEcpm() > otherLoader.getEcpm()) {
         result = -1;
      } else if (thisLoader.getEcpm() < otherLoader.getEcpm()) {
         result = 1;
      } else {
         result = Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
      }

      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public long getCreatedAt() {
      long startTime = System.currentTimeMillis();
      long value = this.createdAt;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public boolean isConsumed() {
      long startTime = System.currentTimeMillis();
      boolean value = this.consumed;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   @Override
   public int compareTo(Object o) {
      long startTime = System.currentTimeMillis();
      CachedAdLoader other = (CachedAdLoader)o;
      int result = this.compareEntries(other);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * First compares the entry's age to a candidate timeout. For priority-0 loaders that exceed it,
    * a controller check can replace that timeout with the loader's own getCacheTimeoutMinutes.
    * Example: created 12 minutes ago, candidate 10, valid controller cache, loader timeout 15: the
    * first check says timed out, the recheck gives false.
    */
   public boolean isTimedOut() {
      long timeStartPosition = System.currentTimeMillis();
      boolean respBy = isIdle(this.loader);

      int candidateTimedoutMinutes = 0;
      // Only priority-0 loaders with shouldSkipAds true take the position config's bidCacheTime;
      // every other case uses the loader's own minutes.
      if(respBy && AdConfigManager2.getInstance().shouldSkipAds()) { // IDLE 时，也判断一下配置
         // 从当前位置配置取得超时时间
         if(PositionConfigCache.loadConfigSnapshot() != null) {
            candidateTimedoutMinutes = PositionConfigCache.loadConfigSnapshot().bidCacheTime;
         } else {
            // 无法取得配置时，使用默认值
            candidateTimedoutMinutes = loader.getCacheTimeoutMinutes();
         }
      }else {
         // 从loader对象取得原来的配置值
         candidateTimedoutMinutes = loader.getCacheTimeoutMinutes();
      }

      // Wraps only if createdAt came from another clock; with elapsedRealtime it is the entry's
      // age in milliseconds.
      long aliveMills = SystemClock.elapsedRealtime() - this.createdAt;
      boolean respByTime =
            aliveMills >= TimeUnit.MINUTES.toMillis(candidateTimedoutMinutes);

      LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(this.hashCode()) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + respBy + StringDecoder2.decode(new byte[]{}, new byte[]{}) + aliveMills / 1000 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidateTimedoutMinutes + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      AdLoadController2 controller = this.loader.getController();
      long endTime;
      // The controller checks run only for priority-0 loaders already past the candidate timeout;
      // other loaders return the first comparison unchanged.
      if (respByTime && respBy) {
         // 控制器存在且不处于以下任一状态时，回退到当前控制器判断
         boolean respBySub = false;
         // A controller counts only when it is in none of the six busy states; then the parent
         // controller, or failing that the loader's own, is asked isCacheValid.
         if (controller != null && !controller.isPreloading()
               && !controller.isRefreshing()
               && !controller.isAutoCaching()
               && !controller.isPushCaching()
               && !controller.isFillingPool()
               && !controller.isBiddingLoading()) {
            respBySub = true;
         }

         if (respBySub) {
            AdLoadController2 checkController;
            if (this.loader.getParentController() != null) {
               checkController = this.loader.getParentController();
            } else {
               checkController = this.loader.getController();
            }

            if (checkController != null && checkController.isCacheValid(this.loader)) {
               respBySub = true;
            } else {
               respBySub = false;
            }

            LogUtils.debugLines(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + respBySub);
         } else {
            // With no usable controller, only the parent controller can vouch for the cache;
            // without one the result stays false.
            if (this.loader.getParentController() != null && this.loader.getParentController().isCacheValid(this.loader)) {
               respBySub = true;
            } else {
               respBySub = false;
            }

            LogUtils.debugLines(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + respBySub);
         }

         // Recomputes against the loader's own timeout, which may be longer or shorter than the
         // candidate, so the entry can flip either way.
         if (respBySub) {
            int loaderTimeoutMinutes = this.loader.getCacheTimeoutMinutes();
            respByTime = aliveMills >= TimeUnit.MINUTES.toMillis(loaderTimeoutMinutes);
            LogUtils.debugLines(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderTimeoutMinutes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + respByTime);
         } else {
            LogUtils.debugLines(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidateTimedoutMinutes + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }
      } else if (respByTime) {
         LogUtils.debugLines(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidateTimedoutMinutes + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      endTime = System.currentTimeMillis();
      if (endTime - timeStartPosition > 1712891783269L) {
         System.out.println(endTime - timeStartPosition + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      // Holds the first comparison unless the controller recheck above replaced it.
      return respByTime;
   }

   /**
    * 设置是否已消费。
    * @param consumed 是否已消费
    */
   public void setConsumed(boolean consumed) {
      long startTime = System.currentTimeMillis();
      this.consumed = consumed;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Uses the loader's own timeout, never the position config, and clamps at 0. Example: timeout
    * 30 minutes, age 10 minutes gives 1,800,000 − 600,000 = 1,200,000 ms.
    */
   public long getRemainingMillis() {
      long startTime = System.currentTimeMillis();
      long now = SystemClock.elapsedRealtime();
      long remaining = Math.max(0L, (long)this.loader.getCacheTimeoutMinutes() * 60L * 1000L - (now - this.createdAt));
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return remaining;
   }

   @Override
   public String toString() {
      long startTime = System.currentTimeMillis();
      String text = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getOrderIndex() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.loader.getEcpm() + '}' + StringDecoder2.decode(new byte[]{}, new byte[]{});
      String description;
      // A loader without a controller contributes an empty description, so the call never
      // dereferences null here.
      if (this.loader.getController() == null) {
         description = "";
      } else {
         description = this.loader.getController().getDescription();
      }

      text = text + description + StringDecoder2.decode(new byte[]{}, new byte[]{});
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1712891783269L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return text;
   }
}
