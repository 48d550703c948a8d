package unnamed;

import org.welrivel.sip.logic.callbacks.RegisterResult;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

/**
 * Turns the register status (null or "code: text") into a RegisterResult for callback. kind 0 is
 * the only kind.
 */
public final class OnRegisteredCallback implements Callback<String> {
    public final Callback<RegisterResult> callback;
    public final int kind;

    public OnRegisteredCallback(Callback<RegisterResult> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onEvent(String error) {
        RegisterUseCase.reportRegisterResult(callback, error);
    }
}
