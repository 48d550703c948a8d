/*
 * Reports whether every listed permission is granted to the context, stopping at the first one
 * that is not; below API 23 it returns true without checking, and an empty array also gives true.
 */
package org.welrivel.java_core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionsUtils {
    public static boolean isPermissionsGranted(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        boolean granted = true;
        for (String permission: permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        return granted;
    }
}
