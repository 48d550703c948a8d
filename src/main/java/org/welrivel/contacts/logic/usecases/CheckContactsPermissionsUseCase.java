/*
 * Reports whether contact reading is allowed, by passing a fixed permission list and the held
 * context to PermissionsUtils.
 */
package org.welrivel.contacts.logic.usecases;

import android.Manifest;
import android.content.Context;

import org.welrivel.java_core.PermissionsUtils;

public class CheckContactsPermissionsUseCase {
    /**
     * Only READ_CONTACTS; getContactsPermissions returns this same static array on every call.
     */
    private final static String[] CONTACTS = new String[]{
            Manifest.permission.READ_CONTACTS
    };

    private final Context context;

    public CheckContactsPermissionsUseCase(Context context) {
        this.context = context;
    }

    private boolean isPermissionsGranted(String[] permissions) {
        return PermissionsUtils.isPermissionsGranted(context, permissions);
    }

    public String[] getContactsPermissions() {
        return CONTACTS;
    }

    public boolean isContactsPermissionsGranted() {
        return isPermissionsGranted(getContactsPermissions());
    }
}
