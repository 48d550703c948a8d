/*
 * Manages the ringtone URI stored in the phone configuration. It turns that URI into a display
 * name, builds a system ringtone-picker Intent that preselects the current value, and stores the
 * URI that the picker returns. prepareIntentToSelectRingtone and onRingtoneSelected work as a pair
 * around an activity result, and the result's data Intent is what onRingtoneSelected expects.
 */
package org.welrivel.sip.logic.usecases.configs;

import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;

public class RingtoneUseCase {
    private final AbtoApplication abtoApplication;

    public RingtoneUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    public String getDescription() {
        AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();

        String tRingtone = abtoPhoneCfg.getRingtone();
        // The default system ringtone URI is reported with a fixed label, without any query.
        if (tRingtone.equals("content://settings/system/ringtone"))
            return "System ringtone";

        Uri ringtoneUri = Uri.parse(tRingtone);
        String ringtoneName = null;

        // Only content URIs are queried through the ContentResolver for a display name. Other
        // schemes go straight to the path fallback below.
        if (ringtoneUri.getScheme().equals("content")) {
            // try-with-resources closes the cursor afterwards, and a null cursor is allowed
            // because close is skipped for null resources.
            try (Cursor cursor = abtoApplication.getContentResolver().query(ringtoneUri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    ringtoneName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                }
            }
        }

        if (ringtoneName == null) {
            ringtoneName = ringtoneUri.getPath();
            int pos = ringtoneName.lastIndexOf('/');
            if (pos != -1) {
                ringtoneName = ringtoneName.substring(pos + 1);
            }
        }

        return ringtoneName;
    }

    public Intent prepareIntentToSelectRingtone(String title) {
        AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();

        String oldRingtone = abtoPhoneCfg.getRingtone();

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // The silent entry is hidden, and TYPE_ALL lists ringtone, notification and alarm sounds
        // together.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, title);
        // The stored value is preselected in the picker, so the user sees the current choice.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(oldRingtone));
        return intent;
    }

    public void onRingtoneSelected(Intent data) {
        Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        // A missing picked URI leaves the stored ringtone unchanged.
        if (uri != null) {
            abtoApplication.getAbtoPhone().getConfig().setRingtone(uri.toString());
        }
    }
}
