/*
 * Picks a date label by comparing the date's calendar year and day of year first with today and
 * then with the day before.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of calls and messages: the time for today, "Yesterday" and the time for the day before,
 * else the day and the time.
 */
public class DateFormatUseCase implements DateFormatter {
    public final StringProvider resources;

    public DateFormatUseCase(StringProvider resources) {
        this.resources = resources;
    }

    @Override
    public String format(Date date) {
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today)) {
            return time;
        }
        // Calendar.add carries the change into the year, so on 1 January the day before is 31
        // December of the previous year.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, today)) {
            return resources.getString(R.string.date_yesterday, time);
        }
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date) + " " + time;
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        // Both the year and the day of year must match; the day of year alone would count the same
        // date one year apart as today.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
