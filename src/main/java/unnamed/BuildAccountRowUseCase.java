/*
 * Maps one account to its list row, looking up its display name, status text and status color by
 * account id; the caller decides whether it is the primary account.
 */
package unnamed;

import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;

/**
 * Turns a stored account into its row: the display name when one is set, else the address, and
 * the registration state.
 */
public class BuildAccountRowUseCase {
    /**
     * Supplies the status text and color shown in the row.
     */
    private final SipStatusDescriptionUseCase statusDescription;
    private final SipAccountSettingsUseCase sipAccountSettingsUseCase;

    public BuildAccountRowUseCase(SipStatusDescriptionUseCase statusDescription, SipAccountSettingsUseCase sipAccountSettingsUseCase) {
        this.statusDescription = statusDescription;
        this.sipAccountSettingsUseCase = sipAccountSettingsUseCase;
    }

    public AccountItem map(SipAccount account, boolean isPrimary) {
        String displayName = sipAccountSettingsUseCase.getSettingsByAccId(account.id).displayName;
        // A null display name and an empty one both fall back to the address.
        String name = displayName == null || displayName.isEmpty() ? account.getAddress() : displayName;
        return new AccountItem(account.id, name, isPrimary, statusDescription.getStatusText(account.id),
                statusDescription.getStatusColor(account.id), account.isActive, 1);
    }
}
