/*
 * Formats a millisecond span as days, hours, minutes and seconds joined by decoded separator
 * strings; formatBetween feeds it the gap between two dates.
 */
package unnamed;

import java.util.Date;

public class DurationFormat {
   private DurationFormat() {
   }

   public static String formatBetween(Date start, Date end) {
      // Both dates must be non-null; an end before the start gives a negative span, and Java's
      // remainder keeps that sign in every part.
      return formatDuration(end.getTime() - start.getTime());
   }

   /**
    * Each unit is the remainder within the next larger unit and days are unbounded; leftover
    * milliseconds are dropped. Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second.
    */
   public static String formatDuration(long millis) {
      long hours = millis % 86400000L / 3600000L;
      long minutes = millis % 3600000L / 60000L;
      long seconds = millis % 60000L / 1000L;
      long days = millis / 86400000L;
      StringBuilder builder = new StringBuilder();
      builder.append(days);
      builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      builder.append(hours);
      builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      builder.append(minutes);
      builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      builder.append(seconds);
      builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder.toString();
   }
}
