/*
 * Adapts the SDK's call-log listener to the missed-calls use case; the callback carries only a
 * numeric log id, which is passed on as is.
 */
package unnamed;

import org.welrivel.sdk.OnCallLogAddedListener;
import org.welrivel.sip.logic.usecases.recents.MissedCallsUseCase;

/**
 * Hands each new call-log entry to the missed-calls check.
 */
public final class CallLogAddedBridge implements OnCallLogAddedListener {
    public final MissedCallsUseCase missedCallsUseCase;

    public CallLogAddedBridge(MissedCallsUseCase missedCallsUseCase) {
        this.missedCallsUseCase = missedCallsUseCase;
    }

    @Override
    public void onCallLogAdded(long callLogId) {
        missedCallsUseCase.check(callLogId);
    }
}
