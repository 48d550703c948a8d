package org.welrivel.java_core;

public class StringUtils {
    /**
     * "john smith" gives "JS", "alice" gives "AL", "a" gives "A", "" gives ""; words after the
     * second are ignored, and extra spaces are skipped.
     */
    public static String getIconText(String name) {
        String [] arr = name.trim().split(" +");

        String result = "";

        if (arr.length == 1) {
            if (arr[0].length() > 1) {
                result = arr[0].substring(0, 2);
            } else {
                result = arr[0];
            }
        } else {
            result = result + arr[0].charAt(0) + arr[1].charAt(0);
        }

        return result.toUpperCase();
    }
}
