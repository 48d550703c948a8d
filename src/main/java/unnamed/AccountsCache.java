package unnamed;

import org.welrivel.sip.logic.usecases.register.RegisterUseCase;
import org.welrivel.sip.logic.usecases.register.UnregisterUseCase;

/**
 * The activation of accounts as the accounts screen holds it. cachedAccounts and cachedStatuses
 * are the register and unregister use cases; both listen to the SIP engine from their creation,
 * and the screen calls their clear() when it goes away.
 */
public abstract class AccountsCache {
    public final RegisterUseCase cachedAccounts;
    public final UnregisterUseCase cachedStatuses;

    protected AccountsCache(RegisterUseCase registerUseCase, UnregisterUseCase unregisterUseCase) {
        this.cachedAccounts = registerUseCase;
        this.cachedStatuses = unregisterUseCase;
    }

    /**
     * Registers an inactive account or unregisters an active one; callback gets the outcome.
     */
    public abstract void changeActive(int accountId, Callback<RegisterOutcome> callback);
}
