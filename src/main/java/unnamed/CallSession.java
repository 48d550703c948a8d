package unnamed;

import org.welrivel.sip.logic.usecases.call.CallEndUseCase;

/**
 * The calls of the call screen and the screen's state, for ending both at once.
 */
public class CallSession {
    public final CallEndUseCase phone;
    public final CallEvents screenState;

    public CallSession(CallEndUseCase phone, CallEvents screenState) {
        this.phone = phone;
        this.screenState = screenState;
    }
}
