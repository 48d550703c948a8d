/*
 * Adapts the SDK's call-connected listener to the call connection use case, passing the call id
 * and remote contact through unchanged.
 */
package unnamed;

import org.welrivel.sdk.OnCallConnectedListener;
import org.welrivel.sip.logic.usecases.call.CallConnectionUseCase;

public final class CallConnectedBridge implements OnCallConnectedListener {
    /**
     * Set once in the constructor; every callback goes to this one instance.
     */
    public final CallConnectionUseCase callConnectionUseCase;

    public CallConnectedBridge(CallConnectionUseCase callConnectionUseCase) {
        this.callConnectionUseCase = callConnectionUseCase;
    }

    @Override
    public void onCallConnected(int callId, String remoteContact) {
        callConnectionUseCase.onConnected(callId, remoteContact);
    }
}
