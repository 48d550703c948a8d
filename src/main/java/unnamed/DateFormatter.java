package unnamed;

import java.util.Date;

/**
 * Turns the date of a call or message into the text a list shows.
 */
public interface DateFormatter {
    String format(Date date);
}
