/*
 * Adapts the SDK's call-disconnected listener to the call connection use case, forwarding the call
 * id, remote contact, status code and status text unchanged.
 */
package unnamed;

import org.welrivel.sdk.OnCallDisconnectedListener;
import org.welrivel.sip.logic.usecases.call.CallConnectionUseCase;

public final class CallDisconnectedBridge implements OnCallDisconnectedListener {
    public final CallConnectionUseCase callConnectionUseCase;

    public CallDisconnectedBridge(CallConnectionUseCase callConnectionUseCase) {
        this.callConnectionUseCase = callConnectionUseCase;
    }

    @Override
    public void onCallDisconnected(int callId, String remoteContact, int statusCode, String statusText) {
        // All four values go through as received; any reading of the status is left to the use
        // case.
        callConnectionUseCase.onDisconnected(callId, remoteContact, statusCode, statusText);
    }
}
