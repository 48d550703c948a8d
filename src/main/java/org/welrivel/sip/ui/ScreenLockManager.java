/*
 * Holds one proximity wake lock for an activity, tagged with its local class name, and turns it on
 * or off through enable.
 */
package org.welrivel.sip.ui;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

public class ScreenLockManager {


    private final PowerManager.WakeLock wakeLock;

    public ScreenLockManager (Activity activity) {

        int levelAndFlags;
        try {
            // If reading the level by reflection throws anything, the platform constant is used
            // instead.
            levelAndFlags = PowerManager.class.getClass().getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null);
        } catch (Throwable t) {
            levelAndFlags = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK;
        }

        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(levelAndFlags, activity.getLocalClassName());
    }

    public void enable(boolean keepOn) {
        if (keepOn) {
            // The isHeld checks keep at most one hold, so a single enable(false) releases it, and
            // release is never called on a lock that is not held.
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
