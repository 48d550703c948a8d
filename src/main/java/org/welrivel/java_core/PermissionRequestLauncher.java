/*
 * Wraps the AndroidX RequestPermission contract so a caller can ask for one runtime permission or
 * a sequence of them and get a granted, denied or not-allowed callback. A caller sets setKey or
 * setKeys and the callbacks, then calls request(). Each result arrives in the private
 * onGranted(Boolean), which either asks for the next key of a sequence or, after the last key,
 * clears the key and callbacks and runs one of them. Below API 23 no launcher is registered, and
 * request() runs the granted callback at once.
 */
package org.welrivel.java_core;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

public class PermissionRequestLauncher {
    private final AppCompatActivity activity;
    private String key;
    /**
     * Remaining keys of a sequence; request() drops the first one each time, so {A, B} becomes {B}
     * and then an empty array.
     */
    private String[] keys;

    private Runnable onDenied;
    private Runnable onNotAllowed;
    private Runnable onGranted;
    private final ActivityResultLauncher<String> launcher;

    public PermissionRequestLauncher(Fragment fragment) {
        // Throws ClassCastException if the fragment's host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) fragment.requireActivity();

        if (isPermissionsSupported()) {
            // registerForActivityResult must run before the owner is started, so this object has
            // to be built while the fragment or activity is being created.
            this.launcher = fragment.registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        this.onGranted(isGranted);
                    }
            );
        } else {
            this.launcher = null;
        }
    }

    public PermissionRequestLauncher(AppCompatActivity activity) {
        this.activity = activity;

        if (isPermissionsSupported()) {
            this.launcher = activity.registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        this.onGranted(isGranted);
                    }
            );
        } else {
            this.launcher = null;
        }
    }

    /**
     * Does not reset keys; a keys sequence ends as an empty array, which request() treats as no keys.
     */
    private void clean() {
        this.key = null;
        this.onGranted = null;
        this.onDenied = null;
        this.onNotAllowed = null;
    }

    /**
     * True only when the system would show a rationale; a denial with false here is treated as not
     * allowed, which usually means the dialog will not be shown again.
     */
    private boolean isAllowed(String key) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(key);
    }

    private boolean isPermissionsSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void onGranted(Boolean isGranted) {
        if (keys == null || keys.length == 0) {
            Runnable onGranted = this.onGranted;
            Runnable onDenied = this.onDenied;
            Runnable onNotAllowed = this.onNotAllowed;
            String key = this.key;
            // The callbacks are copied before clean() so that a callback may set up and start a
            // new request without its settings being wiped.
            clean();
            if (isGranted) {
                if (onGranted != null) {
                    onGranted.run();
                }
            } else {
                if (key != null && onNotAllowed != null && !isAllowed(key)) {
                    onNotAllowed.run();
                } else if (onDenied != null) {
                    onDenied.run();
                }
            }
            return;
        }

        // A key in mid-sequence: a denial reports and stops, leaving the remaining keys and the
        // callbacks in place, while a grant moves on to the next key.
        if (!isGranted) {
            if (key != null && onNotAllowed != null && !isAllowed(key)) {
                onNotAllowed.run();
            } else if (onDenied != null){
                onDenied.run();
            }
        } else {
            request();
        }
    }

    public PermissionRequestLauncher onDenied(Runnable runnable) {
        this.onDenied = runnable;
        return this;
    }

    public PermissionRequestLauncher onNotAllowed(Runnable runnable) {
        this.onNotAllowed = runnable;
        return this;
    }

    public void request() {
        if (isPermissionsSupported()) {
            String key;
            if (keys == null || keys.length == 0) {
                key = this.key;
            } else {
                key = keys[0];
                keys = Arrays.copyOfRange(keys, 1, keys.length);
            }
            // Kept so that a denial can tell whether this key may still be asked for.
            this.key = key;
            launcher.launch(key, null);
        } else {
            Runnable onGranted = this.onGranted;
            if (onGranted != null) {
                onGranted.run();
            }
            clean();
        }
    }

    public PermissionRequestLauncher setKey(String key) {
        this.key = key;
        return this;
    }

    public PermissionRequestLauncher setKeys(String[] keys) {
        this.keys = keys;
        return this;
    }

    public PermissionRequestLauncher onGranted(Runnable runnable) {
        this.onGranted = runnable;
        return this;
    }
}
