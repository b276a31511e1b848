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
    private static final  ThreadLocal<SimpleDateFormat>   formatCache = new ThreadLocal<SimpleDateFormat>();
    private static final String lookupKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final Object lock = new Object();


    public DateUtils2() {
        super();
    }

    public static DateStyle detectDateStyle(String paramString) {
        Map<Long, DateStyle> map = new HashMap<Long, DateStyle>();
        List<Long> localArrayList = new ArrayList<Long>();
        Date localDate = null;
        DateStyle[] arrayOfDateStyle = DateStyle.values();
        for (int i = arrayOfDateStyle.length, j = 0; j < i; ++j) {
            DateStyle localDateStyle = arrayOfDateStyle[j];
            if (!localDateStyle.isShowOnly()) {
                Date localDate1 = null;
                try {
                    if (paramString != null) {
                        ParsePosition localParsePosition = new ParsePosition(0);
                        localDate1 = getDateFormat(localDateStyle.getValue()).parse(paramString, localParsePosition);

                        if (localParsePosition.getIndex() == paramString.length())
                            localDate = localDate1;
                        else
                            localDate = null;
                    } else
                        localDate = localDate1;
                } catch (Exception e) {
                    e.printStackTrace();
                    localDate = localDate1;
                }
                if (localDate != null) {
                    long l = localDate.getTime();
                    localArrayList.add(l);
                    map.put(localDate.getTime(), localDateStyle);
                }
            }

        }
        localDate = pickClosestDate(localArrayList);
        return localDate != null ? map.get(localDate.getTime()) : null;
    }

    /**
     * Finds the pair of candidate times with the smallest difference and returns
     * the one with the larger absolute value; a single candidate is returned as is.
     */
    private static Date pickClosestDate(List<Long> times) {
        Map<Long, long[]> pairsByDiff = new HashMap<Long, long[]>();
        List<Long> diffs = new ArrayList<Long>();
        long picked = 0L;
        if ((times != null) && (times.size() > 0))
            if (times.size() <= 1) {
                picked = times.get(0);
            } else {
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

                    if (diffs.size() > 1) {
                        if (Math.abs(picked) <= Math.abs(other)) {
                            picked = other;
                        }
                    } else {
                        picked = 0L;
                    }
                }
            }

        return picked != 0L ? new Date(picked) : null;
    }


    public static String convertToTimeFormat(String paramString) {
        return convertToStyle(paramString, DateStyle.HH_MM_SS);
    }

    public static String addDays(String paramString, int paramInt) {
        return addFieldToString(paramString, Calendar.DAY_OF_MONTH, paramInt);
    }

    public static String addHours(String paramString, int paramInt) {
        return addFieldToString(paramString, Calendar.HOUR_OF_DAY, paramInt);
    }

    public static int getHourOfDay(String paramString) {
        return getHourOfDay(parseDate(paramString));
    }

    public static int getMonth(Date paramDate) {
        return getField(paramDate, Calendar.MONTH) + 1;
    }

    public static Date parseDate(String paramString) {
        return parseDate(paramString, detectDateStyle(paramString));
    }

    public static Date addDays(Date paramDate, int paramInt) {
        return addField(paramDate, Calendar.DAY_OF_MONTH, paramInt);
    }

    public static String formatDay(String paramString) {
        return convertToStyle(paramString, DateStyle.YYYY_MM_DD);
    }

    public static int getSecond(Date paramDate) {
        return getField(paramDate, Calendar.SECOND);
    }

    public static String addMonths(String paramString, int paramInt) {
        return addFieldToString(paramString, Calendar.MONTH, paramInt);
    }

    public static String addYears(String paramString, int paramInt) {
        return addFieldToString(paramString, Calendar.YEAR, paramInt);
    }

    public static String formatDate(Date paramDate, String paramString) {
        if (paramDate != null) {
            try {
                return getDateFormat(paramString).format(paramDate);
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            }
        }

        return null;
    }

    public static String convertToStyle(String paramString, DateStyle paramDateStyle) {
        return convertDateStyle(paramString, detectDateStyle(paramString), paramDateStyle);
    }

    public static String reformat(String paramString, DateStyle paramDateStyle) {
        return convertToStyle(paramString, paramDateStyle);
    }

    public static Date addHours(Date paramDate, int paramInt) {
        return addField(paramDate, Calendar.HOUR_OF_DAY, paramInt);
    }

    public static String convertDateStyle(String paramString, DateStyle paramDateStyle1, DateStyle paramDateStyle2) {
        if ((paramDateStyle1 != null) && (paramDateStyle2 != null)) {
            return convertPattern(paramString, paramDateStyle1.getValue(), paramDateStyle2.getValue());
        }
        return null;
    }

    public static Date addMonths(Date paramDate, int paramInt) {
        return addField(paramDate, Calendar.MONTH, paramInt);
    }

    public static int getMinute(String paramString) {
        return getMinute(parseDate(paramString));
    }

    public static String convertPattern(String paramString1, String paramString2, String paramString3) {
        return formatDate(parseDate(paramString1, paramString2), paramString3);
    }

    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getDateFormat(String paramString) throws RuntimeException {
        SimpleDateFormat localSimpleDateFormat = formatCache.get();
        if (localSimpleDateFormat == null) {
            synchronized (lock) {
                localSimpleDateFormat = new SimpleDateFormat(paramString);
                localSimpleDateFormat.setLenient(false);
                formatCache.set(localSimpleDateFormat);
            }
        }
        localSimpleDateFormat.applyPattern(paramString);
        return localSimpleDateFormat;
    }

    public static int getDay(String paramString) {
        return getDay(parseDate(paramString));
    }

    public static int getYear(String paramString) {
        return getYear(parseDate(paramString));
    }

    // Splits a duration in milliseconds into days, hours, minutes and seconds.
    public static long[] splitDuration(long millis) {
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

    public static String formatTimeOfDay(Date paramDate) {
        return formatDate(paramDate, DateStyle.HH_MM_SS);
    }

    public static String formatDate(Date paramDate, DateStyle paramDateStyle) {
        if (paramDateStyle != null) {
            return formatDate(paramDate, paramDateStyle.getValue());
        }
        return null;
    }

    public static int getSecond(String paramString) {
        return getSecond(parseDate(paramString));
    }

    public static Date parseDate(String paramString1, String paramString2) {
        if (paramString1 != null) {
            try {
                return getDateFormat(paramString2).parse(paramString1);
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static String addSeconds(String paramString, int paramInt) {
        return addFieldToString(paramString, Calendar.SECOND, paramInt);
    }

    public static String formatWithPattern(String paramString1, String paramString2) {
        return convertToPattern(paramString1, detectDateStyle(paramString1), paramString2);
    }

    public static Date addYears(Date paramDate, int paramInt) {
        return addField(paramDate, Calendar.YEAR, paramInt);
    }

    public static int getMinute(Date paramDate) {
        return getField(paramDate, Calendar.MINUTE);
    }

    private static Date addField(Date paramDate, int paramInt1, int paramInt2) {
        if (paramDate != null) {
            Calendar localCalendar = Calendar.getInstance();
            localCalendar.setTime(paramDate);
            localCalendar.add(paramInt1, paramInt2);
            return localCalendar.getTime();
        }
        return null;
    }

    public static Date addSeconds(Date paramDate, int paramInt) {
        return addField(paramDate, Calendar.SECOND, paramInt);
    }

    private static String addFieldToString(String paramString, int paramInt1, int paramInt2) {
        DateStyle localDateStyle = detectDateStyle(paramString);
        Date localDate = parseDate(paramString, localDateStyle);
        localDate = addField(localDate, paramInt1, paramInt2);
        return formatDate(localDate, localDateStyle);
    }

    public static long toDays(long millis) {
        return millis / 86400000L;
    }

    public static Week getWeek(String paramString) {
        DateStyle localDateStyle = detectDateStyle(paramString);
        if (localDateStyle == null) {
            return null;
        }
        return getWeek(parseDate(paramString, localDateStyle));
    }

    public static int daysBetween(Date d1, Date d2) {
        Date d1from = DateUtils2.parseDate(DateUtils2.formatDay(d1), DateStyle.YYYY_MM_DD);
        Date d2from = DateUtils2.parseDate(DateUtils2.formatDay(d2), DateStyle.YYYY_MM_DD);
        if (d1from != null && d2from != null) {
            int d = (int) Math.abs((d1from.getTime() - d2from.getTime()) / (24 * 60 * 60 * 1000));
            return d;
        }
        return -1;
    }

    public static String convertToPattern(String paramString1, DateStyle paramDateStyle, String paramString2) {
        if (paramDateStyle != null) {
            return convertPattern(paramString1, paramDateStyle.getValue(), paramString2);
        }
        return null;
    }

    public static int getDay(Date paramDate) {
        return getField(paramDate, Calendar.DAY_OF_MONTH);
    }

    public static Date addMinutes(Date paramDate, int paramInt) {
        return addField(paramDate, Calendar.MINUTE, paramInt);
    }

    public static long normalizeMillis(long paramLong) {
        try {
            SimpleDateFormat localSimpleDateFormat = getDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            paramLong = localSimpleDateFormat.parse(localSimpleDateFormat.format(new Date(paramLong))).getTime();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return paramLong;
    }

    public static int getHourOfDay(Date paramDate) {
        return getField(paramDate, Calendar.HOUR_OF_DAY);
    }

    public static int daysBetween(String paramString1, String paramString2) {
        Date localDate1 = parseDate(paramString1);
        Date localDate2 = parseDate(paramString2);
        return daysBetween(localDate1, localDate2);
    }

    public static String formatDay(Date paramDate) {
        return formatDate(paramDate, DateStyle.YYYY_MM_DD);
    }

    public static int daysDiff(long endMillis, long startMillis) {
        return (int) ((endMillis - startMillis) / 86400000L);
    }

    public static boolean isDate(String paramString) {
        if (paramString == null) {
            return false;
        }
        return detectDateStyle(paramString) != null;
    }

    private static int getField(Date paramDate, int paramInt) {
        Calendar localCalendar = Calendar.getInstance();
        int i = 0;
        if (paramDate != null) {
            localCalendar.setTime(paramDate);
            i = localCalendar.get(paramInt);
        }
        return i;
    }

    public static int getMonth(String paramString) {
        return getMonth(parseDate(paramString));
    }

    public static String addMinutes(String paramString, int paramInt) {
        return addFieldToString(paramString, Calendar.MINUTE, paramInt);
    }

    public static String convertPatternToStyle(String paramString1, String paramString2, DateStyle paramDateStyle) {
        if (paramDateStyle != null) {
            return convertPattern(paramString1, paramString2, paramDateStyle.getValue());
        }
        return null;
    }

    public static Date parseDate(String paramString, DateStyle paramDateStyle) {
        if (paramDateStyle != null) {
            return parseDate(paramString, paramDateStyle.getValue());
        }
        return null;
    }

    public static int getYear(Date paramDate) {
        return getField(paramDate, Calendar.YEAR);
    }

    public static Week getWeek(Date paramDate) {
        Week localWeek = null;
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTime(paramDate);
        int i = localCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (i == 0) {
            localWeek = Week.SUNDAY;
        } else if (i == 1) {
            localWeek = Week.MONDAY;
        } else if (i == 2) {
            localWeek = Week.TUESDAY;
        } else if (i == 3) {
            localWeek = Week.WEDNESDAY;
        } else if (i == 4) {
            localWeek = Week.THURSDAY;
        } else if (i == 5) {
            localWeek = Week.FRIDAY;
        } else if (i == 6) {
            localWeek = Week.SATURDAY;
        }
        return localWeek;
    }
}
