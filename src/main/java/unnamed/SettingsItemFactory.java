/*
 * Bundles the five dependencies an account's settings rows draw on with three row makers that
 * differ in the first AccSettingsItem argument and in which of value, action and checked they
 * fill; the last argument is null in each. None of the makers reads the dependencies, so the
 * caller supplies every title and value.
 */
package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;

/**
 * Builds the rows of an account's settings list (AccSettingsViewModel.buildItems) and gives it the
 * account, its settings and its status.
 */
public abstract class SettingsItemFactory {
    public final StringProvider strings;
    public final GetSipAccountUseCase accountsRepository;
    public final SipStatusDescriptionUseCase statusTexts;
    public final SipAccountSettingsUseCase settingsRepository;
    public final SipAccountsRepository statusRepository;

    protected SettingsItemFactory(StringProvider strings, GetSipAccountUseCase accountsRepository, SipStatusDescriptionUseCase statusTexts,
                                  SipAccountSettingsUseCase settingsRepository, SipAccountsRepository statusRepository) {
        this.strings = strings;
        this.accountsRepository = accountsRepository;
        this.statusTexts = statusTexts;
        this.settingsRepository = settingsRepository;
        this.statusRepository = statusRepository;
    }

    /**
     * A header fills only its title: value and action are null and it is never checked.
     */
    public AccSettingsItem header(String title) {
        return new AccSettingsItem(0, title, null, null, false, null);
    }

    public AccSettingsItem valueItem(String title, String value, AccSettingsItem.Action action) {
        return new AccSettingsItem(1, title, value, action, false, null);
    }

    /**
     * description goes in the slot valueItem uses for the value, and isChecked is the only state
     * passed through.
     */
    public AccSettingsItem switchItem(String title, String description, AccSettingsItem.Action action, boolean isChecked) {
        return new AccSettingsItem(5, title, description, action, isChecked, null);
    }

    /**
     * An empty or missing value reads "Not set".
     */
    public String displayValue(String value) {
        // Only null and "" are replaced by the not_set text; any other string, even " ", is
        // returned unchanged.
        return value == null || value.isEmpty() ? strings.getString(R.string.not_set) : value;
    }
}
