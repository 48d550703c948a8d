/*
 * Adds no behavior to SettingsItemFactory; the constructor passes its five dependencies to it
 * unchanged and in the same order.
 */
package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;

/**
 * The account settings list's row builder as the DI graph builds it.
 */
public class BuildAccSettingsListUseCase extends SettingsItemFactory {
    /**
     * Any change to the superclass constructor's parameters has to be made here as well.
     */
    public BuildAccSettingsListUseCase(StringProvider strings, GetSipAccountUseCase getSipAccountUseCase,
                                       SipStatusDescriptionUseCase sipStatusDescriptionUseCase,
                                       SipAccountSettingsUseCase sipAccountSettingsUseCase, SipAccountsRepository sipAccountsRepository) {
        super(strings, getSipAccountUseCase, sipStatusDescriptionUseCase, sipAccountSettingsUseCase, sipAccountsRepository);
    }
}
