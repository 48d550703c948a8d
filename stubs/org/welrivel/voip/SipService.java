// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.voip;

import org.welrivel.jni.pj_str_t;

public class SipService {

    /** The string a pj_str_t holds; "" for none. */
    public static String pjStrToString(pj_str_t value) {
        return value == null || value.toString() == null ? "" : value.toString();
    }
}
