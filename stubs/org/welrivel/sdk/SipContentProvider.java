// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;

import org.welrivel.api.SipManager;
import org.welrivel.api.SipMessage;

/**
 * Reads the phone's call log (SipManager.CALLLOG_URI) and messages (SipMessage.MESSAGE_URI), newest
 * first, all columns. Call log: _id, number, account, date, duration, incoming, local_hangup.
 * Messages: _id, account, remote, body, date, outgoing, read. Nothing is written through it.
 */
class SipContentProvider extends ContentProvider {

    private final AbtoPhone phone;

    SipContentProvider(AbtoPhone phone) {
        this.phone = phone;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows;
        if (uri.equals(SipManager.CALLLOG_URI)) {
            rows = phone.callLogs;
        } else if (uri.equals(SipMessage.MESSAGE_URI)) {
            rows = phone.messages;
        } else {
            return null;
        }
        String[] columns = rows.isEmpty() ? new String[0] : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = rows.size() - 1; i >= 0; i--) {
            Object[] values = new Object[columns.length];
            for (int j = 0; j < columns.length; j++) {
                values[j] = rows.get(i).get(columns[j]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
