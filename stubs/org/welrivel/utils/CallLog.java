// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.utils;

import android.content.ContentValues;

import java.util.Date;

/**
 * One call-log row (columns _id, number, account, date, duration, incoming, local_hangup), parsed at
 * once: values may arrive as strings, and the ContentValues may be reused.
 */
public class CallLog {

    private final int id;
    private final String number;
    private final String accountId;
    private final Date date;
    private final int duration;
    private final boolean incoming;
    private final boolean localHangUp;

    public CallLog(ContentValues values) {
        id = values.getAsInteger("_id");
        number = values.getAsString("number");
        accountId = values.getAsString("account");
        date = new Date(values.getAsLong("date"));
        duration = values.getAsInteger("duration");
        incoming = values.getAsInteger("incoming") != 0;
        localHangUp = values.getAsInteger("local_hangup") != 0;
    }

    public int get_id() {
        return id;
    }

    /** The remote contact, e.g. "sip:100@example.com". */
    public String getNumber() {
        return number;
    }

    /** The account as "<sip:user@domain>". */
    public String getAccountId() {
        return accountId;
    }

    public Date getDate() {
        return date;
    }

    /** Seconds connected; 0 when the call was never answered. */
    public int getDuration() {
        return duration;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public boolean isLocalHangUp() {
        return localHangUp;
    }
}
