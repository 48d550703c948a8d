package unnamed;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

/**
 * Init result after a SIP restart for one account: registers it on success, then runs
 * onRegisterComplete either way.
 */
public final class RestartRegisterByAccIdCallback implements ActionWithValue<Boolean> {
    public final RegisterUseCase registerUseCase;
    public final int accId;
    public final Runnable onRegisterComplete;

    public RestartRegisterByAccIdCallback(RegisterUseCase registerUseCase, int accId, Runnable onRegisterComplete) {
        this.registerUseCase = registerUseCase;
        this.accId = accId;
        this.onRegisterComplete = onRegisterComplete;
    }

    @Override
    public void invoke(Boolean isInitializeSuccess) {
        RegisterUseCase.onRestartedRegisterByAccId(registerUseCase, accId, onRegisterComplete, isInitializeSuccess);
    }
}
