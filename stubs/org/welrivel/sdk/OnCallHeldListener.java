// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

public interface OnCallHeldListener {
    void onCallHeld(int callId, HoldState state);

    enum HoldState { ACTIVE, LOCAL_HOLD, REMOTE_HOLD, ERROR }
}
