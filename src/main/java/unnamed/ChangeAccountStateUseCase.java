package unnamed;

import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;
import org.welrivel.sip.logic.usecases.register.UnregisterUseCase;

/**
 * The active switch of an account: an inactive account is registered, an active one unregistered.
 */
public class ChangeAccountStateUseCase extends AccountsCache {
    /**
     * The register and unregister use cases under the names the account settings screen uses.
     */
    public final RegisterUseCase pendingCallbacks = cachedAccounts;
    public final UnregisterUseCase pendingTasks = cachedStatuses;

    private final GetSipAccountUseCase getSipAccountUseCase;
    private final RegisterResultHandler registerResultHandler;

    public ChangeAccountStateUseCase(GetSipAccountUseCase getSipAccountUseCase, RegisterUseCase registerUseCase,
                                     UnregisterUseCase unregisterUseCase, StringProvider strings) {
        super(registerUseCase, unregisterUseCase);
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.registerResultHandler = new RegisterResultHandler(strings);
    }

    @Override
    public void changeActive(int accountId, Callback<RegisterOutcome> callback) {
        if (getSipAccountUseCase.getAccountByAccId(accountId).isActive) {
            // The account is inactive once unregistering returns, whatever the server answered.
            cachedStatuses.unregisterByAccId(accountId, message -> callback.onValue(new RegisterOutcome.Success()));
        } else {
            cachedAccounts.registerByAccId(accountId, new MultiActionHandler(registerResultHandler, callback));
        }
    }
}
