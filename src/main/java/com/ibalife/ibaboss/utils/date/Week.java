package com.ibalife.ibaboss.utils.date;

/** The days of the week, as DateUtils2.getWeek answers. */
public enum Week {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
