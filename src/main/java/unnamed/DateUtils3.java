/*
 * Static helpers that convert between epoch milliseconds, Date objects and text, and that compare
 * or count days between instants. Each formatting or parsing method builds a new SimpleDateFormat
 * from a decoded pattern on every call, so no formatter is shared between threads. The
 * raw-millisecond methods use fixed day and hour lengths. daysBetweenIgnoringTime and the
 * format-based methods work in the default time zone through Calendar and SimpleDateFormat. Two
 * methods read the time from ServerClock instead of the device clock.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils3 {
    /**
     * A day is always 86,400,000 ms here, so the methods that divide by it ignore time zones and
     * daylight saving, and their day boundaries fall at UTC midnight.
     */
    private static final long dayMillis = TimeUnit.DAYS.toMillis(1L);
    private static final long hourMillis = TimeUnit.HOURS.toMillis(1L);

    // Hours 16 and later of an epoch day count toward the following day.
    public static boolean isSameRoundedDay(long timeA, long timeB) {
        // Truncates each time to the start of its epoch day. For negative times, integer division
        // rounds toward zero, so times before 1970 land on the later boundary.
        long timeA_day = timeA / dayMillis * dayMillis;
        long timeB_day = timeB / dayMillis * dayMillis;
        long timeA_hour = timeA % dayMillis / hourMillis;
        long timeB_hour = timeB % dayMillis / hourMillis;
        // Example: 15:59 UTC on day 10 stays on day 10, while 16:00 on day 10 moves to day 11 and
        // so matches 03:00 on day 11.
        if (timeA_hour >= 16L) {
            timeA_day += dayMillis;
        }

        if (timeB_hour >= 16L) {
            timeB_day += dayMillis;
        }

        return timeA_day == timeB_day;
    }

    /**
     * Parses from the start of the text. When parse returns null because the text does not match
     * the pattern, this method returns 0 instead of throwing.
     */
    public static long parseToMillis(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Date date = dateFormat.parse(text, new ParsePosition(0));
        return date == null ? 0L : date.getTime();
    }

    /**
     * Strips whole days, then whole hours, and divides the rest by 60,000. For example, 3,725,000
     * ms leaves 125,000 ms into the hour, which gives "2".
     */
    public static String minuteOfHour(long timeInMillis) {
        long timeOfToday = timeInMillis - timeInMillis / dayMillis * dayMillis;
        long timeOfCurrentHour = timeOfToday - timeOfToday / hourMillis * hourMillis;
        return timeOfCurrentHour / 60000L + "";
    }

    /**
     * Unlike parseToMillis, this returns null when the text does not match the pattern.
     */
    public static Date parseDate(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return dateFormat.parse(text, new ParsePosition(0));
    }

    /**
     * Integer division truncates toward zero, so a 47-hour span gives 1 and a start after the end
     * gives a negative count. A null date throws NullPointerException.
     */
    public static int daysBetween(Date startDate, Date endDate) {
        long days = (endDate.getTime() - startDate.getTime()) / dayMillis;
        return (int)days;
    }

    public static String formatMillis(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(new Date(millis));
    }

    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }

    /**
     * The two instants count as the same day whenever the decoded pattern renders them as
     * identical text in the default time zone.
     */
    public static boolean isSameDay(long timeA, long timeB) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // format(Object) accepts the boxed long as epoch milliseconds.
        String dateA = sdf.format(timeA);
        String dateB = sdf.format(timeB);
        return dateA.equals(dateB);
    }

    /**
     * Zeroes each calendar's time of day in the default time zone, then rounds the millisecond
     * difference to whole days, so a 23- or 25-hour day across a daylight-saving change still
     * counts as one. The absolute value makes the argument order irrelevant.
     */
    public static long daysBetweenIgnoringTime(long dateInMillisA, long dateInMillisB) {
        Calendar calendarA = Calendar.getInstance();
        calendarA.setTime(new Date(dateInMillisA));
        calendarA.set(Calendar.HOUR_OF_DAY, 0);
        calendarA.set(Calendar.MINUTE, 0);
        calendarA.set(Calendar.SECOND, 0);
        calendarA.set(Calendar.MILLISECOND, 0);
        Calendar calendarB = Calendar.getInstance();
        calendarB.setTime(new Date(dateInMillisB));
        calendarB.set(Calendar.HOUR_OF_DAY, 0);
        calendarB.set(Calendar.MINUTE, 0);
        calendarB.set(Calendar.SECOND, 0);
        calendarB.set(Calendar.MILLISECOND, 0);
        long diff = calendarB.getTime().getTime() - calendarA.getTime().getTime();
        return Math.abs(Math.round((double) diff / dayMillis));
    }

    public static String formatNow() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return sdf.format(now);
    }

    public static String formatDateValue(Date nowDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return sdf.format(nowDate);
    }

    /**
     * Formats the time returned by ServerClock.getServerTime instead of the device clock. The long
     * goes through format(Object) as a Number.
     */
    public static String formatServerTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long startTime = ServerClock.getServerTime();
        return sdf.format(startTime);
    }

    public static String formatEpochMillis(long epochTime) {
        return (new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}))).format(new Date(epochTime));
    }

    public static String formatNowDate() {
        Date calender = new Date();
        SimpleDateFormat dataFormatter = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return dataFormatter.format(calender);
    }

    /**
     * Reads the server clock in the same way as formatServerTime, but formats it with the pattern
     * decoded here.
     */
    public static String formatServerDate() {
        SimpleDateFormat dataFormatter = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long startTime = ServerClock.getServerTime();
        return dataFormatter.format(startTime);
    }

    public static String formatNowTime() {
        Date calender = new Date();
        SimpleDateFormat dataFormatter = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return dataFormatter.format(calender);
    }
}
