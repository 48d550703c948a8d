// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

public interface OnCallTransferListener {
    void onCallTransferRequest(int callId, String target);

    void onCallTransferState(int callId, int state, String message);
}
