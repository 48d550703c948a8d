// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

/** A string value. */
public class pj_str_t {
    final String value;

    pj_str_t(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
