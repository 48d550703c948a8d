/*
 * Keeps a running count of missed calls in a field of the shared calls repository and pushes each
 * new total to the notifications provider. check() judges one call-log entry and may raise the
 * count. clear() sets the count back to zero and clears the missed-call notification.
 */
package org.welrivel.sip.logic.usecases.recents;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.providers.NotificationsProvider;
import org.welrivel.utils.CallLog;

public class MissedCallsUseCase {

    private final SipCallsRepository sipCallsRepository;
    private final AbtoApplication abtoApplication;
    private final NotificationsProvider notificationsProvider;

    public MissedCallsUseCase(SipCallsRepository sipCallsRepository, AbtoApplication abtoApplication, NotificationsProvider notificationsProvider) {
        this.sipCallsRepository = sipCallsRepository;
        this.abtoApplication = abtoApplication;
        this.notificationsProvider = notificationsProvider;
    }

    public void check(long callLogId) {
        CallLog callLog = abtoApplication.getAbtoPhone().getCallLogById(callLogId);
        // An id with no matching entry leaves the count unchanged.
        if (callLog == null) return;

        // A call counts as missed only when it was incoming, lasted 0 and was not hung up locally.
        // An incoming zero-length call ended from this side adds nothing.
        if (callLog.isIncoming()
                && callLog.getDuration() == 0
                && !callLog.isLocalHangUp()) {

            sipCallsRepository.missedCallsCount += 1;
            // The running total is sent each time, so with a count of 2 the next missed call
            // notifies 3.
            notificationsProvider.notifyMissedCallsCount(sipCallsRepository.missedCallsCount);
        }
    }

    public void clear() {
        sipCallsRepository.missedCallsCount = 0;
        notificationsProvider.clearMissedCalls();
    }
}
