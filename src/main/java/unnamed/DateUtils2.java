/*
 * Parses, formats, shifts and compares dates given as Date objects or as text in one of the
 * DateStyle patterns. Text input first goes through detectDateStyle, which tries every parseable
 * style and uses pickClosestDate to settle on one. It then goes through getDateFormat, a
 * per-thread SimpleDateFormat whose pattern is swapped before each use. Most text helpers
 * therefore detect, parse, adjust or read a Calendar field, and format again in the detected
 * style. Null or unparseable input generally yields null, 0 or -1 instead of an exception, and
 * parse failures are only printed.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils2  {
    /**
     * One formatter per thread, since SimpleDateFormat keeps mutable parse state; getDateFormat
     * reuses it across patterns.
     */
    private static final  ThreadLocal<SimpleDateFormat>   formatCache = new ThreadLocal<SimpleDateFormat>();
    private static final String lookupKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Held only while a thread builds its first formatter in getDateFormat.
     */
    private static final Object lock = new Object();


    public DateUtils2() {
        super();
    }

    /**
     * Returns the style of the text, or null when none matches. A style counts only when a strict
     * parse consumes every character. Each match is stored by its epoch millis, so two styles that
     * yield the same instant leave only the later one in the map. Null or empty text adds no
     * candidate and returns null.
     */
    public static DateStyle detectDateStyle(String dateText) {
        Map<Long, DateStyle> map = new HashMap<Long, DateStyle>();
        List<Long> times = new ArrayList<Long>();
        Date date = null;
        DateStyle[] styles = DateStyle.values();
        for (int i = styles.length, j = 0; j < i; ++j) {
            DateStyle style = styles[j];
            if (!style.isShowOnly()) {
                Date parsed = null;
                try {
                    if (dateText != null) {
                        ParsePosition position = new ParsePosition(0);
                        // Parsing with a ParsePosition returns null on failure instead of
                        // throwing, and leaves the index where parsing stopped.
                        parsed = getDateFormat(style.getValue()).parse(dateText, position);

                        // Rejects partial matches: a pattern that covers only a date part stops
                        // before a trailing time, so the index stays below the length.
                        if (position.getIndex() == dateText.length())
                            date = parsed;
                        else
                            date = null;
                    } else
                        date = parsed;
                } catch (Exception e) {
                    e.printStackTrace();
                    // parsed is still null here because the throwing call never completed its
                    // assignment, so this style adds no candidate.
                    date = parsed;
                }
                if (date != null) {
                    times.add(date.getTime());
                    map.put(date.getTime(), style);
                }
            }

        }
        // When there are several candidates, pickClosestDate chooses one instant, which is then
        // mapped back to its style.
        date = pickClosestDate(times);
        return date != null ? map.get(date.getTime()) : null;
    }

    /**
     * Finds the pair of candidate times with the smallest difference and returns
     * the one with the larger absolute value; a single candidate is returned as is.
     */
    private static Date pickClosestDate(List<Long> times) {
        // Keyed by difference, so pairs with equal differences overwrite each other and the last
        // pair generated is the one used.
        Map<Long, long[]> pairsByDiff = new HashMap<Long, long[]>();
        List<Long> diffs = new ArrayList<Long>();
        long picked = 0L;
        // With no candidates, picked stays 0 and becomes null at the return.
        if ((times != null) && (times.size() > 0))
            if (times.size() <= 1) {
                picked = times.get(0);
            } else {
                // Example: times 100, 250 and 260 give differences 150, 160 and 10; the pair (250,
                // 260) wins, and 260, the larger in absolute value, is returned.
                for (int i = 0; i < times.size(); ++i)
                    for (int j = i + 1; j < times.size(); ++j) {
                        long diff = Math.abs(times.get(i) - times.get(j));
                        diffs.add(diff);
                        long[] pair = new long[2];
                        pair[0] = times.get(i);
                        pair[1] = times.get(j);
                        pairsByDiff.put(diff, pair);
                    }
                long minDiff = -1L;
                if (!diffs.isEmpty()) {
                    minDiff = diffs.get(0);
                    for (int i = 1; i < diffs.size(); ++i)
                        if (minDiff > diffs.get(i))
                            minDiff = diffs.get(i);
                }
                if (minDiff != -1L) {
                    long[] closestPair = pairsByDiff.get(minDiff);
                    picked = closestPair[0];
                    long other = closestPair[1];

                    if (!diffs.isEmpty()) {
                        // When the absolute values are equal, the second element of the pair is
                        // taken.
                        if (Math.abs(picked) <= Math.abs(other)) {
                            picked = other;
                        }
                    } else {
                        picked = 0L;
                    }
                }
            }

        // A picked value of 0 also means none, so a candidate at exactly the epoch comes back as
        // null.
        return picked != 0L ? new Date(picked) : null;
    }


    public static String convertToTimeFormat(String dateText) {
        return convertToStyle(dateText, DateStyle.HH_MM_SS);
    }

    public static String addDays(String dateText, int days) {
        return addFieldToString(dateText, Calendar.DAY_OF_MONTH, days);
    }

    public static String addHours(String dateText, int hours) {
        return addFieldToString(dateText, Calendar.HOUR_OF_DAY, hours);
    }

    public static int getHourOfDay(String dateText) {
        return getHourOfDay(parseDate(dateText));
    }

    /**
     * Calendar.MONTH starts at 0 for January, so 1 is added to give 1 to 12; a null date gives 1.
     */
    public static int getMonth(Date date) {
        return getField(date, Calendar.MONTH) + 1;
    }

    public static Date parseDate(String dateText) {
        return parseDate(dateText, detectDateStyle(dateText));
    }

    public static Date addDays(Date date, int days) {
        return addField(date, Calendar.DAY_OF_MONTH, days);
    }

    public static String formatDay(String dateText) {
        return convertToStyle(dateText, DateStyle.YYYY_MM_DD);
    }

    public static int getSecond(Date date) {
        return getField(date, Calendar.SECOND);
    }

    public static String addMonths(String dateText, int months) {
        return addFieldToString(dateText, Calendar.MONTH, months);
    }

    public static String addYears(String dateText, int years) {
        return addFieldToString(dateText, Calendar.YEAR, years);
    }

    /**
     * Returns null for a null date, or when the pattern is rejected, since applyPattern throws for
     * an invalid pattern.
     */
    public static String formatDate(Date date, String pattern) {
        if (date != null) {
            try {
                return getDateFormat(pattern).format(date);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    public static String convertToStyle(String dateText, DateStyle style) {
        return convertDateStyle(dateText, detectDateStyle(dateText), style);
    }

    public static String reformat(String dateText, DateStyle style) {
        return convertToStyle(dateText, style);
    }

    public static Date addHours(Date date, int hours) {
        return addField(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static String convertDateStyle(String dateText, DateStyle fromStyle, DateStyle toStyle) {
        if ((fromStyle != null) && (toStyle != null)) {
            return convertPattern(dateText, fromStyle.getValue(), toStyle.getValue());
        }
        return null;
    }

    public static Date addMonths(Date date, int months) {
        return addField(date, Calendar.MONTH, months);
    }

    public static int getMinute(String dateText) {
        return getMinute(parseDate(dateText));
    }

    /**
     * Parsing and formatting run one after the other on the same thread formatter, each applying
     * its own pattern; a null from parsing passes through formatDate as null.
     */
    public static String convertPattern(String dateText, String fromPattern, String toPattern) {
        return formatDate(parseDate(dateText, fromPattern), toPattern);
    }

    /**
     * Returns this thread's formatter with the pattern applied. Lenient mode is off, so
     * out-of-range fields such as month 13 fail instead of rolling over. Because the same instance
     * serves every call on the thread, a caller must finish parsing before any later call switches
     * the pattern; convertPattern does this by parsing fully before formatting.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getDateFormat(String pattern) throws RuntimeException {
        SimpleDateFormat format = formatCache.get();
        if (format == null) {
            synchronized (lock) {
                format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                formatCache.set(format);
            }
        }
        format.applyPattern(pattern);
        return format;
    }

    public static int getDay(String dateText) {
        return getDay(parseDate(dateText));
    }

    public static int getYear(String dateText) {
        return getYear(parseDate(dateText));
    }

    // Splits a duration in milliseconds into days, hours, minutes and seconds.
    public static long[] splitDuration(long millis) {
        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Leftover milliseconds
        // are dropped, and negative input gives non-positive parts because % keeps the sign of the
        // dividend.
        long[] parts = new long[4];
        long days = toDays(millis);
        long hours = millis % 86400000L / 3600000L;
        long minutes = millis % 3600000L / 60000L;
        long seconds = millis % 60000L / 1000L;
        parts[0] = days;
        parts[1] = hours;
        parts[2] = minutes;
        parts[3] = seconds;
        return parts;
    }

    public static String formatTimeOfDay(Date date) {
        return formatDate(date, DateStyle.HH_MM_SS);
    }

    public static String formatDate(Date date, DateStyle style) {
        if (style != null) {
            return formatDate(date, style.getValue());
        }
        return null;
    }

    public static int getSecond(String dateText) {
        return getSecond(parseDate(dateText));
    }

    /**
     * Unlike detectDateStyle, parse(String) accepts text that only begins with a match and ignores
     * the rest; a ParseException is caught and gives null.
     */
    public static Date parseDate(String dateText, String pattern) {
        if (dateText != null) {
            try {
                return getDateFormat(pattern).parse(dateText);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static String addSeconds(String dateText, int seconds) {
        return addFieldToString(dateText, Calendar.SECOND, seconds);
    }

    public static String formatWithPattern(String dateText, String pattern) {
        return convertToPattern(dateText, detectDateStyle(dateText), pattern);
    }

    public static Date addYears(Date date, int years) {
        return addField(date, Calendar.YEAR, years);
    }

    public static int getMinute(Date date) {
        return getField(date, Calendar.MINUTE);
    }

    /**
     * Calendar.add carries into larger fields, so adding one day to 31 January gives 1 February;
     * the default time zone is used.
     */
    private static Date addField(Date date, int field, int amount) {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(field, amount);
            return calendar.getTime();
        }
        return null;
    }

    public static Date addSeconds(Date date, int seconds) {
        return addField(date, Calendar.SECOND, seconds);
    }

    /**
     * The result is formatted in the style detected for the input, so the output keeps the shape
     * of the input. Undetectable text gives a null style, then a null date, then null.
     */
    private static String addFieldToString(String dateText, int field, int amount) {
        DateStyle style = detectDateStyle(dateText);
        Date date = parseDate(dateText, style);
        date = addField(date, field, amount);
        return formatDate(date, style);
    }

    /**
     * Truncates toward zero, so 1.9 days gives 1.
     */
    public static long toDays(long millis) {
        return millis / 86400000L;
    }

    public static Week getWeek(String dateText) {
        // Checking the style first returns null for unrecognised text before getWeek(Date), which
        // needs a non-null date, is reached.
        DateStyle style = detectDateStyle(dateText);
        if (style == null) {
            return null;
        }
        return getWeek(parseDate(dateText, style));
    }

    /**
     * Formatting to a day string and parsing it back drops the time of day. Dividing by a double
     * day length and rounding absorbs days of 23 or 25 hours around a daylight-saving shift; for
     * example, 23 / 24 = 0.958 rounds to 1. The result is unsigned, and -1 means that either date
     * was null or failed the round trip.
     */
    public static int daysBetween(Date d1, Date d2) {
        Date d1from = DateUtils2.parseDate(DateUtils2.formatDay(d1), DateStyle.YYYY_MM_DD);
        Date d2from = DateUtils2.parseDate(DateUtils2.formatDay(d2), DateStyle.YYYY_MM_DD);
        if (d1from != null && d2from != null) {
            int d = (int) Math.abs(Math.round((d1from.getTime() - d2from.getTime()) / (24 * 60 * 60 * 1000d)));
            return d;
        }
        return -1;
    }

    public static String convertToPattern(String dateText, DateStyle fromStyle, String toPattern) {
        if (fromStyle != null) {
            return convertPattern(dateText, fromStyle.getValue(), toPattern);
        }
        return null;
    }

    public static int getDay(Date date) {
        return getField(date, Calendar.DAY_OF_MONTH);
    }

    public static Date addMinutes(Date date, int minutes) {
        return addField(date, Calendar.MINUTE, minutes);
    }

    /**
     * Formats and reparses through one fixed pattern from StringDecoder2, so any fields that
     * pattern omits are reset; on any failure the input is returned unchanged.
     */
    public static long normalizeMillis(long millis) {
        try {
            SimpleDateFormat format = getDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            millis = format.parse(format.format(new Date(millis))).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static int getHourOfDay(Date date) {
        return getField(date, Calendar.HOUR_OF_DAY);
    }

    public static int daysBetween(String dateText1, String dateText2) {
        Date date1 = parseDate(dateText1);
        Date date2 = parseDate(dateText2);
        return daysBetween(date1, date2);
    }

    public static String formatDay(Date date) {
        return formatDate(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * Signed whole days by plain division, truncated toward zero and not tied to calendar days: 36
     * hours gives 1, and -36 hours gives -1.
     */
    public static int daysDiff(long endMillis, long startMillis) {
        return (int) ((endMillis - startMillis) / 86400000L);
    }

    /**
     * Null is refused up front; otherwise the text counts as a date only when some style parses
     * all of it.
     */
    public static boolean isDate(String dateText) {
        if (dateText == null) {
            return false;
        }
        return detectDateStyle(dateText) != null;
    }

    /**
     * Returns 0 for a null date, which is the same value as a genuine 0 field such as minute 0.
     */
    private static int getField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        int i = 0;
        if (date != null) {
            calendar.setTime(date);
            i = calendar.get(field);
        }
        return i;
    }

    public static int getMonth(String dateText) {
        return getMonth(parseDate(dateText));
    }

    public static String addMinutes(String dateText, int minutes) {
        return addFieldToString(dateText, Calendar.MINUTE, minutes);
    }

    public static String convertPatternToStyle(String dateText, String fromPattern, DateStyle toStyle) {
        if (toStyle != null) {
            return convertPattern(dateText, fromPattern, toStyle.getValue());
        }
        return null;
    }

    public static Date parseDate(String dateText, DateStyle style) {
        if (style != null) {
            return parseDate(dateText, style.getValue());
        }
        return null;
    }

    public static int getYear(Date date) {
        return getField(date, Calendar.YEAR);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps the
     * days to 0 to 6 in that order. The date must not be null, since Calendar.setTime reads it.
     */
    public static Week getWeek(Date date) {
        Week week = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (i == 0) {
            week = Week.SUNDAY;
        } else if (i == 1) {
            week = Week.MONDAY;
        } else if (i == 2) {
            week = Week.TUESDAY;
        } else if (i == 3) {
            week = Week.WEDNESDAY;
        } else if (i == 4) {
            week = Week.THURSDAY;
        } else if (i == 5) {
            week = Week.FRIDAY;
        } else if (i == 6) {
            week = Week.SATURDAY;
        }
        return week;
    }
}
