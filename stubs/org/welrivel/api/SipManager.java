// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.api;

import android.net.Uri;

public class SipManager {

    /** The phone's call log, served by AbtoApplication.getContentProvider(). */
    public static final Uri CALLLOG_URI = Uri.parse("content://org.welrivel.sdk/calllogs");
}
