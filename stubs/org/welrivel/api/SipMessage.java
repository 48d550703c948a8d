// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.api;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * One SIP MESSAGE, read from a row of MESSAGE_URI (columns _id, account, remote, body, date,
 * outgoing, read).
 */
public class SipMessage {

    /** The messages, served by AbtoApplication.getContentProvider(); set by initializeSipManagerAuthority. */
    public static Uri MESSAGE_URI;

    private final long id;
    private final String remoteNumber;
    private final String body;
    private final long date;
    private final boolean outgoing;
    private final boolean read;

    public SipMessage(ContentValues values) {
        id = values.getAsLong("_id");
        remoteNumber = values.getAsString("remote");
        body = values.getAsString("body");
        date = values.getAsLong("date");
        outgoing = values.getAsInteger("outgoing") != 0;
        read = values.getAsInteger("read") != 0;
    }

    public static void initializeSipManagerAuthority(Context context) {
        MESSAGE_URI = Uri.parse("content://" + context.getPackageName() + ".sdk/messages");
    }

    public long getId() {
        return id;
    }

    public String getRemoteNumber() {
        return remoteNumber;
    }

    public String getBody() {
        return body;
    }

    /** Milliseconds since the epoch. */
    public long getDate() {
        return date;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public boolean isRead() {
        return read;
    }
}
