/*
 * Produces a version string by reformatting a fixed date from yyyyMMdd to dotted yyyy.MM.dd form;
 * for example, 20220308 becomes 2022.03.08.
 */
package org.welrivel.sip.logic.usecases.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GetSdkVersionUseCase {

    public String getVersion() {
        final String targetDateFormat = "yyyy.MM.dd";
        final String sourceDateFormat = "yyyyMMdd";
        String commitDate = "20220308";
        // Locale.ENGLISH makes parsing and formatting independent of the device locale.
        SimpleDateFormat sourceFormat = new SimpleDateFormat(sourceDateFormat, Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat(targetDateFormat, Locale.ENGLISH);
        try {
            Date date = sourceFormat.parse(commitDate);
            return targetFormat.format(date);
        } catch (ParseException e) {
            // On a parse failure, the trace is printed and the method falls through to return
            // null, so callers may get null.
            e.printStackTrace();
        }
        return null;
    }
}
