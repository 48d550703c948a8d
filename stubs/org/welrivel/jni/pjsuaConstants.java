// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public interface pjsuaConstants {
    int PJ_FALSE = 0;
    int PJ_TRUE = 1;
}
