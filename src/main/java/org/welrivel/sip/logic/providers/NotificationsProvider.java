/*
 * Contract for posting and cancelling notifications about incoming calls, missed-call counts and
 * text messages, with incoming-call details passed as an Android Bundle.
 */
package org.welrivel.sip.logic.providers;

import android.os.Bundle;

/**
 * Makes notifications on App's side
 */
public interface NotificationsProvider {

    void clearMissedCalls();

    void showIncCallNotification(Bundle extras);

    void cancelCallNotification(int callId);

    void notifyTextMessage(String name, String body, String remoteContact, String accountId);

    void cancelTextNotification();

    void notifyMissedCallsCount(int count);

}
