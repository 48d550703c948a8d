// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.utils;

/** The SDK's log: to logcat up to the set level (1 errors ... 7 everything); no file is written. */
public final class Log {

    private static int logLevel = 1;

    public static void d(String tag, String message) {
        if (logLevel >= 4) {
            android.util.Log.d(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /** Kept as the preference "log_use_direct_file". */
    public static void setUseFile(boolean useFile) {
        PreferencesWrapper.VALUES.put("log_use_direct_file", useFile);
    }
}
