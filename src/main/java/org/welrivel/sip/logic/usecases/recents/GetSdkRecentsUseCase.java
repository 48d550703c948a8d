/*
 * Reads call-log rows from the application's content provider and turns each row into a CallLog,
 * stopping after a fixed number of rows. An exception while reading is logged and ends the loop
 * early, so the caller gets whatever rows were read before the failure. The cursor is closed in
 * every case.
 */
package org.welrivel.sip.logic.usecases.recents;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.LinkedList;
import java.util.List;

import org.welrivel.api.SipManager;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.utils.CallLog;
import org.welrivel.utils.Log;

public class GetSdkRecentsUseCase {

    /**
     * Cap on the rows returned by one call of getLatestCallLogs().
     */
    private final int LIMIT = 100;

    private final AbtoApplication abtoApplication;

    public GetSdkRecentsUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    /**
     * Returns call-log rows in the order the content provider yields them, at most LIMIT. A
     * null cursor gives an empty list.
     */
    public List<CallLog> getLatestCallLogs() {
        LinkedList<CallLog> callLogs = new LinkedList<>();
        ContentValues vals = new ContentValues();

        Cursor c = abtoApplication.getContentProvider().query(SipManager.CALLLOG_URI, null, null, null, null);
        if (c != null) {
            try {
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    int limit = 0;
                    // The loop condition calls moveToNext() first and checks the count second.
                    // With 250 rows, the 100th pass leaves limit at 100, the check fails, and the
                    // list ends with 100 entries.
                    do {
                        DatabaseUtils.cursorRowToContentValues(c, vals);
                        CallLog log = new CallLog(vals);
                        callLogs.add(log);
                        limit++;
                    } while (c.moveToNext() && limit < LIMIT);
                }
            } catch (Exception e) {
                Log.e("getCallLog", "Error on getting recent calls", e);
            } finally {
                // Runs after both success and a caught exception, so the cursor never stays open.
                c.close();
            }
        }
        return callLogs;
    }
}
