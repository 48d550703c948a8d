package org.welrivel.java_core;

import android.content.Context;

public class ContextUtils {
    /**
     * Pixels per dp on this display, e.g. 2.0 on an xhdpi screen.
     */
    public static float getDp(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
