/*
 * Decides whether a log tag string may be printed by checking it against a set of enabled
 * LogConfigE values. The nested holder class creates a single instance lazily; its active set
 * starts as a copy of the static defaults, and excludeTags rebuilds it from those defaults on each
 * call. Every public method records a start time and prints the elapsed milliseconds with a
 * decoded suffix only when that time exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogTagFilter {

    // 默认打印的日志标签
    private static final Set<LogConfigE> defaultTags = new HashSet<>();
    /**
     * Working copy that matchesAnyTag reads; only the constructor and excludeTags write it.
     */
    private final Set<LogConfigE> activeTags = new HashSet<>();

    static {
        defaultTags.add(LogConfigE.USER_TAG); // 用户标识
        defaultTags.add(LogConfigE.AD_LOAD); // 广告加载信息
        defaultTags.add(LogConfigE.AUTO_AD_LOAD); // 自动广告加载信息
        defaultTags.add(LogConfigE.HIGH_ECPM); // 高价广告信息
        defaultTags.add(LogConfigE.AD_SOURCE); // 广告源信息
        defaultTags.add(LogConfigE.AD_STATIST_LOG); // 广告统计信息
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG); // 广告相关数据上报信息
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT); // 广告展示总次数
        defaultTags.add(LogConfigE.NET_REQUEST); // 网络请求信息
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA); // 神策数据上报信息
        defaultTags.add(LogConfigE.WIND_CONTROL); // 风控日志信息
        defaultTags.add(LogConfigE.BEHAVIOR); // 行为采集
        defaultTags.add(LogConfigE.PUSH); // 推送

        // 广告源拦截日志
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        // 广告缓存通知
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        // 广告缓存池
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * Reaching InstanceHolder here triggers its class initialization, so the instance is built on
     * first use and JVM class-initialization locking keeps it to one.
     */
    public static LogTagFilter getInstance() {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        LogTagFilter result = InstanceHolder.getInstance();
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783497L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    // 判断是否允许打印日志
    public boolean matchesAnyTag(String tag) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        if (tag == null) {
            long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783497L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Substring match: the tag passes when it contains the value of any active config. An
        // empty active set matches nothing.
        for (LogConfigE config : activeTags) {
            if (tag.contains(config.getValue())) {
                long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783497L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        long ssssDuration = System.currentTimeMillis() - ssssStartTime;
        if (ssssDuration > 1712891783497L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
        return false;
    }

    // 排除指定的日志标签，允许打印除指定标签外的所有默认标签日志
    public void excludeTags(LogConfigE[] configs) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        // Refilling from the defaults first makes exclusions non-cumulative: excluding PUSH and
        // then BEHAVIOR leaves PUSH enabled again, and a null array restores every default.
        activeTags.clear();
        activeTags.addAll(defaultTags); // 恢复默认标签
        if (configs != null) {
            for (LogConfigE config : configs) {
                activeTags.remove(config); // 移除禁止的标签
            }
        }
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783497L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }

    /**
     * Copies the defaults, which the static block has already filled because class initialization
     * runs before any construction.
     */
    private LogTagFilter() {
        activeTags.addAll(defaultTags);
    }

    /**
     * Holder idiom: the instance is created when this class is first initialized, not when
     * LogTagFilter loads.
     */
    public static class InstanceHolder {
        private static final LogTagFilter instance = new LogTagFilter();

        private InstanceHolder() {
        }

        public static LogTagFilter getInstance() {
            long ssssStartTime = System.currentTimeMillis(); // 方法开始
            LogTagFilter result = instance;
            long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783496L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
            return result;
        }
    }
}
