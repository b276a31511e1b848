/*
 * Selects a rule section from a chapter of the Book returned by
 * PositionConfigCache.loadGlobalStateRecord. The chapter is picked by order when groupType is 5
 * and by title otherwise; the section is the first whose tags contain the requested variant and
 * whose number–level interval contains a filter value. lookup and containsEntry share the same
 * front steps: findGroup, then fetchIfEmpty, then hasEntries. fetchIfEmpty asks the lazily created
 * AdAutoStrategyManager for data whenever the chosen chapter has no sections. The resulting Result
 * keeps the matched section and the filter value as offset, and findRange uses that offset to
 * shift metric intervals. Each method also times itself and prints the elapsed time only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 描述: 按分组、标签和数值区间查询规则的工具类
 */
public class RuleLookup {

    /**
     * Tag used for the second pass in lookup, and substituted for variant when variant equals a
     * decoded sentinel.
     */
    private static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Returned by validateType for unsupported types, so findGroup then searches for a chapter
     * whose order equals -1.
     */
    private static final int NO_MATCH = -1;
    /**
     * Assigned on first use inside the synchronized getCache, so concurrent first callers get the
     * same reference.
     */
    private static AdAutoStrategyManager cache;

    /**
     * 规则查询结果
     */
    public static final class Result {
        /**
         * Holds the chapter title from lookup, or the caller's groupKey for the default from
         * lookupOrDefault.
         */
        public String key;

        /**
         * start and end are set only by create. Results built by createResult leave them at 0.
         */
        public double start;
        public double end;

        /**
         * create sets suffix, variant and code all to code. createResult sets only suffix, leaving
         * variant and code null.
         */
        public String suffix;
        public String variant;
        public String code;

        /**
         * Base added to both bounds of each metric in findRange. create copies start into it;
         * createResult stores the filter value.
         */
        public double offset;
        /**
         * Null for results from create and for the default of lookupOrDefault. findRange then
         * returns null for them.
         */
        public Book.Section rule;

        public static Result create(String key, double start, double end, String code) {
            long startForTest = System.currentTimeMillis();
            Result result = new Result();
            result.key = key;
            result.start = start;
            result.end = end;

            result.suffix = result.variant = result.code = code;
            result.offset = start;
            long longTimeForTest = System.currentTimeMillis() - startForTest;
            if (longTimeForTest > 1712891783277L) {
                System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Joins decoded separators with offset and, when a rule is set, its number, level and
         * string form. Without a rule only the offset part remains, so two rule-less results with
         * equal offsets produce equal keys.
         */
        public String buildKey() {
            long startForTest = System.currentTimeMillis();
            String threadId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.offset + (this.rule == null ? "" : StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.rule.getNumber() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.rule.getLevel() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.rule);
            long longTimeForTest = System.currentTimeMillis() - startForTest;
            if (longTimeForTest > 1712891783277L) {
                System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return threadId;
        }
    }

    /**
     * 类型受支持时原样返回，否则返回 {@link #NO_MATCH}
     */
    private static int validateType(int type) {
        long startForTest = System.currentTimeMillis();
        // Accepts 1 to 6 and 8. Any other value, for example 7 or 0, becomes NO_MATCH.
        if (   type == 1
                || type == 2
                || type == 3
                || type == 4
                || type == 5
                || type == 6
                || type == 8) {
            long longTimeForTest = System.currentTimeMillis() - startForTest;
            if (longTimeForTest > 1712891783277L) {
                System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return type;
        } else {
            long longTimeForTest = System.currentTimeMillis() - startForTest;
            if (longTimeForTest > 1712891783277L) {
                System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return NO_MATCH;
        }
    }

    private static synchronized AdAutoStrategyManager getCache() {
        long startForTest = System.currentTimeMillis();
        if (cache == null) {
            cache = AdAutoStrategyManager.getInstance();
        }
        AdAutoStrategyManager threadId = cache;
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return threadId;
    }

    /**
     * 在分组中查找标签匹配且区间包含 {@code filter} 的条目。
     * 先按 {@code variant} 对应的标签查找；没有任何条目带该标签时，改用默认标签查找。
     *
     * @return 找到时返回结果，否则返回 {@code null}
     */
    public static Result lookup(int groupType, @Nullable String groupKey, int groupTag
            , double filter, String variant) {
        long startForTest = System.currentTimeMillis();

        final Book rules = PositionConfigCache.loadGlobalStateRecord();
        Book.Chapter group = findGroup(groupType, rules, groupKey, groupTag);
        fetchIfEmpty(group);

        // A sentinel variant is searched under DEFAULT_TAG, but the original variant is still
        // passed to createResult as suffix.
        String tmp_variant =
                StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(variant) ? DEFAULT_TAG : variant;
        Result result = null;
        // f becomes true when any section carries the tag at all, even if none of those sections'
        // intervals match. The default-tag pass runs only when no section carries it. Example: one
        // section tagged with the variant on [0,10) and filter 12 returns null, even if a
        // default-tag section covers 12.
        boolean f = false;
        if (hasEntries(group)) {
            // Sections are scanned in list order and the first match wins. Sections with null or
            // empty tags are skipped in both passes.
            for (Book.Section rule : group.getSections()) {
                if (rule.getTags() != null && rule.getTags().size() > 0) {
                    if (rule.getTags().contains(tmp_variant)) {
                        f = true;
                        if (inRange(filter, rule.getNumber(), rule.getLevel())) {
                            result = createResult(group.getTitle(), variant, rule, filter);
                            break;
                        }
                    }
                }
            }
            if (!f) {
                for (Book.Section rule : group.getSections()) {
                    if (rule.getTags() != null && rule.getTags().size() > 0) {
                        if (rule.getTags().contains(DEFAULT_TAG)) {
                            if (inRange(filter, rule.getNumber(), rule.getLevel())) {
                                result = createResult(group.getTitle(), variant, rule, filter);
                                break;
                            }
                        }
                    }
                }
            }
        }
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 未找到时返回不带规则的默认结果
     *
     * @see #lookup(int, String, int, double, String)
     */
    @NonNull
    public static Result lookupOrDefault(int groupType, @Nullable String groupKey, int m
            , double filter, String tag) {
        long startForTest = System.currentTimeMillis();
        Result result = lookup(groupType, groupKey, m, filter, tag);
        // The default keeps groupKey rather than a chapter title, has no rule, and uses the filter
        // as offset.
        if (result == null) {
            result = createResult(groupKey, tag, null, filter);
        }
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // groupType 为 5 时按 order 匹配分组，否则按标题匹配
    @Nullable
    private static Book.Chapter findGroup(int groupType, Book rules, @Nullable String groupKey
            , int gt) {
        long startForTest = System.currentTimeMillis();

        // gt is used only in the order branch. For other group types it is validated and then
        // ignored.
        gt = validateType(gt);
        Book.Chapter group = null;
        // With groupType 5 the groupKey is ignored. A null Book or an empty chapter list leaves
        // group null.
        if (groupType == 5) {
            if (rules != null && rules.getPublishedChapters() != null && rules.getPublishedChapters().size() > 0) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                for (Book.Chapter candidate : rules.getPublishedChapters()) {
                    if (gt == candidate.getOrder()) {
                        group = candidate;
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(groupKey) && rules != null && rules.getPublishedChapters() != null) {
            for (Book.Chapter candidate : rules.getPublishedChapters()) {
                if (groupKey.equals(candidate.getTitle())) {
                    group = candidate;
                    break;
                }
            }
        }
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    private static Result createResult(String key, String suffix, Book.Section rule
            , double v) {
        long startForTest = System.currentTimeMillis();
        Result result = new Result();
        result.key = key;
        // A suffix equal to one decoded string is replaced by another. Any other suffix, including
        // null, is kept as is.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(suffix)) {
            suffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        result.suffix = suffix;
        result.rule = rule;
        result.offset = v;
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static boolean inRange(double v, double lower, double upper) {
        long startForTest = System.currentTimeMillis();
        // The bounds may arrive in either order, and the interval is half-open. With lower 10 and
        // upper 2, min is 2 and max is 10, so 2 matches and 10 does not. Equal bounds match
        // nothing, and a NaN v fails both comparisons.
        double min = Math.min(lower, upper);
        double max = Math.max(lower, upper);
        boolean bool = v >= min && v < max;
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    private static boolean hasEntries(Book.Chapter group) {
        long startForTest = System.currentTimeMillis();
        final boolean threadId = group != null && group.getSections() != null && group.getSections().size() > 0;
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return threadId;
    }

    private static void fetchIfEmpty(Book.Chapter group) {
        long startForTest = System.currentTimeMillis();
        // A null group requests nothing. A chapter with null or empty sections triggers a request
        // on every call for as long as it stays empty.
        if (group != null && (group.getSections() == null
                || group.getSections().size() == 0)) {
            LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + group.getTitle() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdAutoStrategyManager tmp_cache = getCache();
            tmp_cache.requestStrategy(group.getTitle(), group.getSummary());
        }
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查匹配的分组是否包含条目；分组为空时请求更新
     *
     * @return 分组存在且包含条目时返回{@code true}
     */
    public static boolean containsEntry(int groupType, String groupKey, int groupTag) {
        long startForTest = System.currentTimeMillis();
        final Book rules = PositionConfigCache.loadGlobalStateRecord();
        final Book.Chapter group = findGroup(groupType, rules, groupKey, groupTag);
        fetchIfEmpty(group);
        // Unlike lookup, this ignores tags and the filter: any found chapter with at least one
        // section gives true.
        final boolean threadId = hasEntries(group);
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return threadId;
    }

    /**
     * 在结果规则的区间列表中查找包含 {@code order} 的区间，区间边界加上结果的偏移量
     *
     * @return 返回匹配的区间。不匹配时返回{@code null}.
     */
    @Nullable
    public static Book.Metric findRange(double order, Result stateRecord) {
        long startForTest = System.currentTimeMillis();

        Book.Metric range = null;
        // A negative order, a null result, or a result without a rule or metrics gives null.
        if (stateRecord != null && stateRecord.rule != null
                && stateRecord.rule.getMetrics() != null && order >= 0) {
            double offset = stateRecord.offset;
            List<Book.Metric> ranges = stateRecord.rule.getMetrics();
            for (Book.Metric tmp : ranges) {
                // Each metric's count and rank are shifted by offset before the half-open test.
                // For example, offset 5 with count 0 and rank 3 matches orders from 5 up to just
                // under 8. The first matching metric in list order wins.
                if (inRange(order, tmp.getCount() + offset
                        , tmp.getRank() + offset)) {
                    range = tmp;
                    break;
                }
            }
        }
        long longTimeForTest = System.currentTimeMillis() - startForTest;
        if (longTimeForTest > 1712891783277L) {
            System.out.println( longTimeForTest + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return range;
    }
}
