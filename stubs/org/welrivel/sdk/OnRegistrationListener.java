// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

public interface OnRegistrationListener {
    void onRegistered(long accId);

    void onRegistrationFailed(long accId, int statusCode, String statusText);

    void onUnRegistered(long accId);
}
