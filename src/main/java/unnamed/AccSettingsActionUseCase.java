/*
 * Adds nothing to AccountSettingsActions. Its constructor passes the event channel, the strings
 * and the account, settings, state, init-status and registration use cases straight to the parent,
 * in the same order, so this concrete type can be built from them.
 */
package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

/**
 * The account settings screen's actions as the DI graph builds them.
 */
public class AccSettingsActionUseCase extends AccountSettingsActions {
    public AccSettingsActionUseCase(EventChannel eventChannel, StringProvider strings, GetSipAccountUseCase getSipAccountUseCase,
                                    SipAccountsRepository sipAccountsRepository, SipAccountSettingsUseCase sipAccountSettingsUseCase,
                                    ChangeAccountStateUseCase changeAccountStateUseCase, GetInitStatusUseCase getInitStatusUseCase,
                                    RegisterUseCase registerUseCase) {
        // All behaviour stays in the parent; a new dependency has to be added to both constructors
        // in matching order.
        super(eventChannel, strings, getSipAccountUseCase, sipAccountsRepository, sipAccountSettingsUseCase,
                changeAccountStateUseCase, getInitStatusUseCase, registerUseCase);
    }
}
