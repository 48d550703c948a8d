/*
 * Chooses the Android permission sets needed for login, audio calls, video calls and file writing,
 * varying them by the running SDK level. It then checks whether those permissions are granted for
 * the Context passed at construction. Each getter picks between a base array and its variant, and
 * each matching is...Granted method passes that getter's result to PermissionsUtils. Requesting
 * and checking therefore use the same list.
 */
package org.welrivel.sip.logic.usecases.common;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import org.welrivel.java_core.PermissionsUtils;

public class CheckSipPermissionsUseCase {
    // Define the required permissions for login
    private static final String[] LOGIN = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.USE_SIP};
    /**
     * Used from Android 12 (VERSION_CODES.S) on, where Bluetooth connect is a runtime permission:
     * the LOGIN list plus BLUETOOTH_CONNECT.
     */
    private static final String[] LOGIN_API31 = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.USE_SIP,
            Manifest.permission.BLUETOOTH_CONNECT};

    // Define the required permissions for writing to files
    private static final String[] WRITE_FILE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    // Define the required permissions for audio calls
    private static final String[] AUDIO_CALL = {Manifest.permission.RECORD_AUDIO};
    /**
     * Same rule as LOGIN_API31: on S and later, RECORD_AUDIO is joined by BLUETOOTH_CONNECT.
     */
    private static final String[] AUDIO_CALL_API31 = {Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};

    // Define the required permissions for video calls
    private static final String[] VIDEO_CALL = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};
    private static final String[] VIDEO_CALL_API31 = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_CONNECT};

    private final Context context;

    public CheckSipPermissionsUseCase(Context context) {
        this.context = context;
    }

    /**
     * All checks go through this one helper, which uses the Context fixed at construction.
     */
    private boolean isPermissionsGranted(String[] permissions) {
        return PermissionsUtils.isPermissionsGranted(context, permissions);
    }

    /**
     * The returned array is the shared static one, not a copy, so writing into it would change the
     * result for every later caller.
     */
    public String[] getAudioPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? AUDIO_CALL_API31 : AUDIO_CALL;
    }

    public String[] getLoginPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? LOGIN_API31 : LOGIN;
    }

    public String[] getVideoPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? VIDEO_CALL_API31 : VIDEO_CALL;
    }

    public String[] getWriteFilePermissions() {
        // From Android 10 (Q) on, an empty array is returned, so no storage permissions are
        // requested or checked. Below Q, the read and write external storage pair is used.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[0] : WRITE_FILE;
    }

    /**
     * The SDK level is read again on each call through the getter, so the checked set matches what
     * getAudioPermissions hands out for requesting.
     */
    public boolean isAudioPermissionsGranted() {
        return isPermissionsGranted(getAudioPermissions());
    }

    public boolean isLoginPermissionsGranted() {
        return isPermissionsGranted(getLoginPermissions());
    }

    public boolean isVideoPermissionsGranted() {
        return isPermissionsGranted(getVideoPermissions());
    }

    public boolean isWriteFilePermissionsGranted() {
        return isPermissionsGranted(getWriteFilePermissions());
    }
}
