// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

public interface OnTextMessageListener {
    void onTextMessageReceived(String body, String remoteContact, String accountId);
}
