/*
 * Makes an activity switch the screen on, appear over the lock screen and keep the screen on. From
 * API 27 the first two use the Activity setters; older versions set all three as window flags.
 */
package org.welrivel.java_core;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class ScreenUtils {
    public static void turnScreenOn(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setTurnScreenOn(true);
            activity.setShowWhenLocked(true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
