// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public enum pjmedia_srtp_use {
    PJMEDIA_SRTP_DISABLED, PJMEDIA_SRTP_OPTIONAL, PJMEDIA_SRTP_MANDATORY;

    public static pjmedia_srtp_use swigToEnum(int value) {
        return values()[value];
    }
}
