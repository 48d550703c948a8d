// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

import android.app.Application;
import android.content.ContentProvider;

public class AbtoApplication extends Application {

    private AbtoPhone abtoPhone;
    private ContentProvider contentProvider;

    /** Always the same phone, made on first use. */
    public AbtoPhone getAbtoPhone() {
        if (abtoPhone == null) {
            abtoPhone = new AbtoPhone(this);
        }
        return abtoPhone;
    }

    /** Serves the phone's call log and messages. */
    public ContentProvider getContentProvider() {
        if (contentProvider == null) {
            contentProvider = new SipContentProvider(getAbtoPhone());
        }
        return contentProvider;
    }
}
