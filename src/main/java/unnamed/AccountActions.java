package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

/**
 * What the account settings screen changes an account with: the stored account and its settings,
 * its activation and its re-registration after a change.
 */
public abstract class AccountActions {
    public final EventChannel eventChannel;
    /**
     * eventChannel under the name MultiActionHandler uses.
     */
    public final EventChannel events;
    public final StringProvider strings;
    public final GetSipAccountUseCase accountsRepository;
    public final SipAccountsRepository accountsStorage;
    public final SipAccountSettingsUseCase settingsRepository;
    public final ChangeAccountStateUseCase activation;
    /**
     * Listens to the engine's initialisation from its creation; the screen calls its clear() when
     * it goes away.
     */
    public final GetInitStatusUseCase subscriptions;
    public final RegisterUseCase registrar;

    protected AccountActions(EventChannel eventChannel, StringProvider strings, GetSipAccountUseCase accountsRepository,
                             SipAccountsRepository accountsStorage, SipAccountSettingsUseCase settingsRepository,
                             ChangeAccountStateUseCase activation, GetInitStatusUseCase subscriptions, RegisterUseCase registrar) {
        this.eventChannel = eventChannel;
        this.events = eventChannel;
        this.strings = strings;
        this.accountsRepository = accountsRepository;
        this.accountsStorage = accountsStorage;
        this.settingsRepository = settingsRepository;
        this.activation = activation;
        this.subscriptions = subscriptions;
        this.registrar = registrar;
    }

    /**
     * True when an account with this login and domain is stored already.
     */
    public boolean isDuplicate(String login, String domain) {
        for (SipAccount account : accountsStorage.getSipAccountData().sipAccounts) {
            if (account.login.equals(login) && account.domain.equals(domain)) {
                return true;
            }
        }
        return false;
    }
}
