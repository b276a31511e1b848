/*
 * Maps an ad auto-strategy response into a Book of Chapters, Sections and Metrics, and renders a
 * short text summary of such a Book. fromResponse walks both strategy lists of the response. Each
 * strategy becomes a Chapter whose sections come from convertTables, and convertTables calls
 * convertDetails for each table's detail rows. describe reads the two chapter lists back out of a
 * Book. All methods are static and share no state.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AdStrategyMapper {

    /**
     * Converts one strategy: its id becomes the title, its ad position type the order, and its
     * tables the sections. fromResponse repeats this mapping inline for the draft list, so a
     * change to the field mapping has to be made in both places.
     */
    public static Book.Chapter convertStrategy(AdAutoStrategyProto.AdAutoStrategy s) {
        long startTime = System.currentTimeMillis();

        Book.Chapter c = new Book.Chapter();
        c.setTitle(s.getAutoStrategyId());
        c.setOrder(s.getAdPositionType());
        c.setSections(convertTables(s.getAdAutoStrategyTablesList()));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783142L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return c;
    }

    /**
     * Returns null, not an empty list, when details is null or empty, so a Section's metrics may
     * be null. Otherwise the input order is kept: three detail rows give three Metrics at indexes
     * 0 to 2.
     */
    private static ArrayList<Book.Metric> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> details) {
        long startTime = System.currentTimeMillis();

        ArrayList<Book.Metric> list = null;
        if (details != null && details.size() > 0) {
            list = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail d : details) {
                Book.Metric m = new Book.Metric();
                // The eCPM gap bounds are narrowed to int by cast, so any part that does not fit
                // an int is lost; ordinate and probability are passed through without a cast.
                m.setRank((int) d.getEcpmGapHigh());
                m.setCount((int) d.getEcpmGapLow());
                m.setIndex(d.getOrdinate());
                m.setWeight(d.getProbability());
                list.add(m);
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783142L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return list;
    }

    /**
     * Builds a summary from a label, the total chapter count and, when that count is above zero,
     * the titles in allStrategies, each followed by a separator. Neither chapter list of the Book
     * is changed.
     */
    public static String describe(Book bundle) {
        long startTime = System.currentTimeMillis();

        ArrayList<Book.Chapter> draftChapters = bundle.getDraftChapters();
        ArrayList<Book.Chapter> publishedChapters = bundle.getPublishedChapters();
        StringBuilder sb = new StringBuilder();
        List<Book.Chapter> allStrategies = new ArrayList<>();
        int autoSize = draftChapters != null ? draftChapters.size() : 0;
        String autoName = "";
        if (autoSize > 0) {
            autoName = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            allStrategies.addAll(draftChapters);
        }
        int v2Size = publishedChapters != null ? publishedChapters.size() : 0;
        // totalSize counts draft and published chapters together, whichever of them are listed by
        // title below; 2 draft and 3 published chapters give 5.
        int totalSize = autoSize + v2Size;
        // Only the published chapters are listed when there are no draft chapters
        if (TextUtils.isEmpty(autoName)) {
            autoName = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            allStrategies.addAll(publishedChapters);
        }

        sb.append(autoName);
        sb.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        sb.append(totalSize);
        sb.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));

        if (totalSize > 0) {
            sb.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            for (Book.Chapter strategy : allStrategies) {
                sb.append(strategy.getTitle());
                sb.append(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            sb.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        String description = sb.toString();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783142L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return description;
    }

    /**
     * Builds one Section per table in input order, and returns null when tables is null or empty,
     * so a Chapter's sections may be null.
     */
    private static ArrayList<Book.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();

        ArrayList<Book.Section> list = null;
        if (tables != null && tables.size() > 0) {
            list = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable t : tables) {
                Book.Section section = new Book.Section();
                section.setPosition(t.getAbscissa());
                section.setLevel((int) t.getBidPriceHigh());
                section.setNumber((int) t.getBidPriceLow());
                // Each section gets its own metrics list from the table's detail rows, null when
                // the table has none. The platform list goes straight to setTags.
                section.setMetrics(convertDetails(t.getAutoStrategyDetailsList()));
                section.setTags(t.getAdPlatformsList());
                list.add(section);
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783142L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return list;
    }

    /**
     * Converts the auto strategies into the draft chapters and the V2 strategies into the
     * published chapters, each in response order. The response must be non-null.
     */
    public static Book fromResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();

        Book bundle = new Book();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        if (autoStrategies != null) {
            ArrayList<Book.Chapter> chapters = new ArrayList<>();
            // The list is attached to the Book before it is filled, so the Book holds a list,
            // possibly empty, whenever the response list is non-null.
            bundle.setDraftChapters(chapters);
            for (AdAutoStrategyProto.AdAutoStrategy s : autoStrategies) {
                Book.Chapter c = new Book.Chapter();
                c.setTitle(s.getAutoStrategyId());
                c.setOrder(s.getAdPositionType());
                c.setSections(convertTables(s.getAdAutoStrategyTablesList()));
                chapters.add(c);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2Strategies = response.getAutoV2StrategiesList();
        if (autoV2Strategies != null) {
            ArrayList<Book.Chapter> chapters = new ArrayList<>();
            bundle.setPublishedChapters(chapters);
            for (AdAutoStrategyProto.AdAutoStrategy s : autoV2Strategies) {
                Book.Chapter c = convertStrategy(s);
                chapters.add(c);
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783142L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return bundle;
    }
}
