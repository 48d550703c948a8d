/*
 * Adds no members of its own; it narrows AccountActions to the exact type AccSettingsViewModel
 * keeps, passing all eight collaborators through unchanged.
 */
package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

/**
 * AccountActions as AccSettingsViewModel holds them.
 */
public abstract class AccountSettingsActions extends AccountActions {
    protected AccountSettingsActions(EventChannel eventChannel, StringProvider strings, GetSipAccountUseCase accountsRepository,
                                     SipAccountsRepository accountsStorage, SipAccountSettingsUseCase settingsRepository,
                                     ChangeAccountStateUseCase activation, GetInitStatusUseCase subscriptions, RegisterUseCase registrar) {
        // The argument order must match AccountActions' constructor, which stores eventChannel
        // under two field names, so eventChannel and events both refer to the same channel.
        super(eventChannel, strings, accountsRepository, accountsStorage, settingsRepository, activation, subscriptions, registrar);
    }
}
