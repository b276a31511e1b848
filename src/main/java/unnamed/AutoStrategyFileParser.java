/*
 * Turns a strategy file response object into a Book and can render a Book back into a short text
 * summary. parse walks the flash list into draft chapters, each holding sections built by
 * convertGroups, whose metrics come from convertItems; the address list becomes published chapters
 * through convertAddress. serialize reads only chapter counts and titles, joining them with text
 * pieces returned by StringDecoder.decode. All methods are static and share no state; each one
 * times its own run and prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动策略文件解析工程类，将pb对象转换为策略包对象
 */
public class AutoStrategyFileParser {
    /**
     * 地址转换方法
     *
     * @param strategyAddress PB策略地址
     * @return 策略条目
     */
    private static Book.Chapter convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress strategyAddress) {
        // Start time for the elapsed-time check at the end of the method.
        final long startTime = System.currentTimeMillis();
        Book.Chapter strategyItem = new Book.Chapter();
        strategyItem.setTitle(strategyAddress.getAutoStrategyId());
        strategyItem.setOrder(strategyAddress.getAdPositionType());
        // Published chapters carry no sections; the URL is kept in the summary field instead.
        strategyItem.setSections(null);
        strategyItem.setSummary(strategyAddress.getUrl());
        final long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds followed by a decoded suffix only when the duration is
        // above this fixed threshold; otherwise the method produces no output.
        if (elapsed > 1712891783141L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategyItem;
    }

    /**
     * 指标转换方法
     *
     * @param metricInfos PB指标节点集合
     * @return 指标节点集合
     */
    private static ArrayList<Book.Metric> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> metricInfos) {
        final long startTime = System.currentTimeMillis();
        ArrayList<Book.Metric> items;
        // Null and empty input both give null rather than an empty list, so a section's metrics
        // can be null.
        if (metricInfos != null && metricInfos.size() > 0) {
            items = new ArrayList(); // metrics
            for (AdAutoStrategyFileProto.AdAutoStrategyItem metricInfo : metricInfos) {
                Book.Metric item = new Book.Metric();
                // The (int) casts narrow the source values, so a value that does not fit in an int
                // is not kept as it is.
                item.setRank((int) metricInfo.getEcpmGapHigh());
                item.setCount((int) metricInfo.getEcpmGapLow());
                item.setIndex(metricInfo.getOrdinate());
                item.setWeight(metricInfo.getProbability());
                items.add(item);
            }
        } else {
            items = null;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783141L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * 策略包序列化方法，用于将策略包对象转换为字符串形式。
     *
     * @param strategyBundle 策略包对象
     * @return 字符串形式
     */
    public static String serialize(Book strategyBundle) {
        final long startTime = System.currentTimeMillis();
        // Either list may be null; a null list is counted as zero and its title block is skipped.
        final ArrayList<Book.Chapter> draftChapters = strategyBundle.getDraftChapters();
        final ArrayList<Book.Chapter> publishedChapters = strategyBundle.getPublishedChapters();
        final StringBuilder sb = new StringBuilder();
        int countOfDraft = 0;
        if (draftChapters != null) {
            countOfDraft = draftChapters.size();
        }
        int countOfPublished = 0;
        if (publishedChapters != null) {
            countOfPublished = publishedChapters.size();
        }
        // Example: 2 draft chapters and 1 published chapter give a total of 3, then the draft
        // count 2 with the two draft titles, then the published count 1 with its one title.
        int countOfAll = countOfDraft + countOfPublished;
        sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(countOfAll);
        sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(countOfDraft);
        sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The title block is written only for a positive count, which also means draftChapters is
        // non-null inside the loop.
        if (countOfDraft > 0) {
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            for (Book.Chapter title : draftChapters) {
                sb.append(title.getTitle());
                // A separator follows every title, including the last one, before the closing
                // piece is appended.
                sb.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(countOfPublished);
        sb.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Uses the same layout as the draft block, applied to the published chapters.
        if (countOfPublished > 0) {
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            for (Book.Chapter title : publishedChapters) {
                sb.append(title.getTitle());
                sb.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        String s = sb.toString();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783141L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 策略分组转换方法
     *
     * @param strategyGroups PB策略分组集合
     * @return 分组节点集合
     */
    private static ArrayList<Book.Section> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> strategyGroups) {
        final long startTime = System.currentTimeMillis();
        ArrayList<Book.Section> sections;
        // As in convertItems, null or empty input yields null rather than an empty list.
        if (strategyGroups != null && strategyGroups.size() > 0) {
            sections = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup strategyGroup : strategyGroups) {
                Book.Section section = new Book.Section();
                section.setPosition(strategyGroup.getAbscissa());
                section.setLevel((int) strategyGroup.getBidPriceHigh());
                section.setNumber((int) strategyGroup.getBidPriceLow());
                // Metrics are converted for each group; a group with no details gets null metrics.
                section.setMetrics(convertItems(strategyGroup.getAutoStrategyDetailsList()));
                // Tags take the platform list from the group object directly.
                section.setTags(strategyGroup.getAdPlatformsList());

                sections.add(section);
            }
        } else {
            sections = null;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783141L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sections;
    }

    /**
     * 策略包转换方法，将PB策略包对象转换为策略包对象
     *
     * @param fileResponse 文件内容响应对象
     * @return 策略包对象
     */
    public static Book parse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse fileResponse) {
        final long startTime = System.currentTimeMillis();
        Book bundle = new Book();
        // 草稿策略
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> draftStrategies = fileResponse.getFlashList();
        // The list is attached to the bundle before it is filled, so the bundle sees every added
        // chapter, and an empty source still yields an empty, non-null draft list.
        if (draftStrategies != null) {
            ArrayList<Book.Chapter> items = new ArrayList<>();
            bundle.setDraftChapters(items);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig draftStrategy : draftStrategies) {
                Book.Chapter item = new Book.Chapter();
                // Draft chapters get a title, order and sections but no summary, unlike published
                // ones.
                item.setTitle(draftStrategy.getAutoStrategyId());
                item.setOrder(draftStrategy.getAdPositionType());
                item.setSections(convertGroups(draftStrategy.getAdAutoStrategyTablesList()));

                items.add(item);
            }
        }
        // 已发布的策略
        List<AdAutoStrategyFileProto.AutoStrategyAddress> strategyAddresses = fileResponse.getAddrList();
        // When the address list is null, setPublishedChapters is never called, and serialize then
        // counts the published chapters as zero.
        if (strategyAddresses != null) {
            ArrayList<Book.Chapter> items = new ArrayList<>();
            bundle.setPublishedChapters(items);
            for (AdAutoStrategyFileProto.AutoStrategyAddress strategyAddress : strategyAddresses) {
                // Each address becomes a chapter with no sections and its URL as the summary.
                items.add(convertAddress(strategyAddress));
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783141L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }
}
