/*
 * Formats dates and millisecond timestamps as strings, and compares times against one fixed date,
 * using SimpleDateFormat instances cached per pattern and locale. getFormatter is the shared path:
 * a synchronized lookup in a static map of ThreadLocal holders, so each thread uses its own
 * formatter while the map is guarded by the class lock. The format methods use DEFAULT_PATTERN for
 * an empty pattern and return an empty string when no formatter can be built or formatting throws
 * IllegalArgumentException. The compare methods parse the fixed date with the default pattern and
 * locale, and answer false when parsing fails.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {
    public static final String ISO_PATTERN = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    public static final String DEFAULT_PATTERN = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    /**
     * Keys are the pattern joined with the locale's string form, so one pattern used with two
     * locales gets two entries. A null locale gives a key ending in "null".
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<String, ThreadLocal<SimpleDateFormat>>();

    private static synchronized SimpleDateFormat getFormatter(
        final String pattern,
        final Locale locale
    ) {
        long time = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> cache = formatCache.get(pattern + locale);
        if (cache == null) {
            cache = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    long time2 = System.currentTimeMillis();
                    SimpleDateFormat sdf = createFormatter();
                    long elapsed2 = System.currentTimeMillis() - time2;
                    if (elapsed2 > 1712891783410L)
                        System.out.println(elapsed2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    return sdf;
                }

                public SimpleDateFormat createFormatter() {
                    long time1 = System.currentTimeMillis();
                    SimpleDateFormat sdf = null;
                    try {
                        // A null locale falls back to the device default locale when each thread
                        // builds its instance. Any construction exception, such as one from a
                        // malformed pattern, is swallowed and null is returned.
                        sdf = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault())
                            : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    long elapsed1 = System.currentTimeMillis() - time1;
                    if (elapsed1 > 1712891783410L)
                        System.out.println(elapsed1 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    return sdf;
                }
            };
            // get() here builds the formatter for the current thread, and the holder is stored
            // only if that succeeds. A pattern that cannot be built is therefore never cached and
            // is retried on every call.
            if (cache.get() != null) {
                formatCache.put(pattern + locale, cache);
            }

        }
        // For a holder that another thread created, get() here lazily builds this thread's own
        // instance through initialValue.
        SimpleDateFormat result = cache.get();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String format(Date date, String pattern) {
        long time = System.currentTimeMillis();
        // format always uses the default locale, while formatDefault and formatLocale fix the
        // pattern to DEFAULT_PATTERN instead.
        String result = formatWithLocale(date, pattern, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String formatDefault(Date date) {
        long time = System.currentTimeMillis();
        String result = format(date, DEFAULT_PATTERN);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String formatLocale(Date date, Locale locale) {
        long time = System.currentTimeMillis();
        String result = formatWithLocale(date, DEFAULT_PATTERN, locale);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String formatWithLocale(Date date, String format, Locale locale) {
        long time = System.currentTimeMillis();
        // TextUtils.isEmpty treats null as empty, so both a null and an empty format fall back to
        // DEFAULT_PATTERN.
        String pattern = TextUtils.isEmpty(format) ? DEFAULT_PATTERN : format;
        String stringResult = "";
        SimpleDateFormat formatter = getFormatter(pattern, locale);
        if (formatter == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1712891783410L)
                System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            return "";
        }
        try {
            // An IllegalArgumentException is swallowed, leaving the empty string set above as the
            // result.
            stringResult = formatter.format(date);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return stringResult;
    }

    public static String formatMillis(long millis, String format) {
        long time = System.currentTimeMillis();
        // Same fallback rules as formatWithLocale, but always with the default locale.
        SimpleDateFormat formatter = getFormatter(TextUtils.isEmpty(format) ? DEFAULT_PATTERN : format, Locale.getDefault());
        String stringResult = "";
        if (formatter == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1712891783410L)
                System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            return "";
        }
        try {
            // format(Object) accepts the boxed Long because DateFormat formats any Number as epoch
            // milliseconds; for example, 0L is the epoch instant shown in the device time zone.
            stringResult = formatter.format(millis);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return stringResult;
    }

    //--- date compare methods ---------------------------------//

    public static boolean isAfterFixedDate(final Date checkDate) {
        long time = System.currentTimeMillis();
        boolean after;
        try {
            // The fixed date is parsed again on every call. A ParseException goes to the catch
            // below and the method returns false.
            Date fixedDate = getFormatter(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            // Date.after is strict, so a checkDate equal to the fixed instant gives false.
            after = checkDate.after(fixedDate);
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1712891783410L)
                System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            return false;
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return after;
    }

    /**
     * Returns true only when the fixed date is strictly earlier than checkTimeMillis. For a fixed
     * date at 1,000 ms, a check time of 1,001 gives true and 1,000 gives false; a null parse
     * result or a ParseException also gives false.
     */
    public static boolean isBeforeFixedDate(final long checkTimeMillis) {
        long time = System.currentTimeMillis();

        try {
            Date fixedDate = getFormatter(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            if (fixedDate != null) {
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1712891783410L)
                    System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return fixedDate.getTime() < checkTimeMillis;
            }
        } catch (ParseException e) {

        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712891783410L)
            System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return false;
    }
}
