/*
 * Turns an account id into a status text and a colour for the screens. getStatusText and
 * getStatusColor both look the account up first and give the disabled text or grey when it is
 * missing as well as when it is inactive; otherwise they read the stored SIP status from the
 * repository at call time and map it through a switch. colorOf is static, so a caller holding only
 * a SipStatus can colour it without an account lookup.
 */
package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipStatus;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

/**
 * Describes an account's registration state for the screens: a text and the colour it is shown in.
 * An inactive account reads as disabled whatever its last status.
 */
public class SipStatusDescriptionUseCase {
    /**
     * Full-alpha ARGB values that colorOf assigns to the status groups.
     */
    private static final int COLOR_OK = 0xFF4CAF50;
    private static final int COLOR_PENDING = 0xFFFF9800;
    private static final int COLOR_ERROR = 0xFFF44336;
    private static final int COLOR_OFF = 0xFF9E9E9E;

    private final StringProvider strings;
    private final GetSipAccountUseCase getSipAccountUseCase;
    private final SipAccountsRepository sipAccountsRepository;

    public SipStatusDescriptionUseCase(StringProvider strings, GetSipAccountUseCase getSipAccountUseCase, SipAccountsRepository sipAccountsRepository) {
        this.strings = strings;
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.sipAccountsRepository = sipAccountsRepository;
    }

    /**
     * Two reads per call, the account for its active flag and then the repository status, so the
     * text reflects the state at the moment of the call.
     */
    public String getStatusText(int accountId) {
        SipAccount account = getSipAccountUseCase.getAccountByAccId(accountId);
        if (account == null || !account.isActive) {
            return strings.getString(R.string.disabled);
        }
        switch (sipAccountsRepository.getSipStatusByAccId(accountId)) {
            case REGISTERING:
                return strings.getString(R.string.status_registering);
            case REGISTERED:
                return strings.getString(R.string.status_registered);
            case UNREGISTERING:
                return strings.getString(R.string.status_unregistering);
            case ERROR: {
                // The server's reason when there is one, e.g. "403: Forbidden".
                String error = sipAccountsRepository.getErrorByAccId(accountId);
                // The generic error text is used only when the repository has no reason at all; an
                // empty reason string is returned as it is.
                return error != null ? error : strings.getString(R.string.status_error);
            }
            case LOST_CONNECTION:
                return strings.getString(R.string.status_lost_connection);
            // Every status not named above reads as unregistered.
            default:
                return strings.getString(R.string.status_unregistered);
        }
    }

    /**
     * Uses the same guard as getStatusText, so an inactive or missing account always pairs the
     * disabled text with grey.
     */
    public int getStatusColor(int accountId) {
        SipAccount account = getSipAccountUseCase.getAccountByAccId(accountId);
        if (account == null || !account.isActive) {
            return COLOR_OFF;
        }
        return colorOf(sipAccountsRepository.getSipStatusByAccId(accountId));
    }

    /**
     * Green when registered, orange while changing, red on failure, grey otherwise.
     */
    public static int colorOf(SipStatus status) {
        // A null status gives grey instead of reaching the switch.
        if (status == null) {
            return COLOR_OFF;
        }
        switch (status) {
            case REGISTERED:
                return COLOR_OK;
            case REGISTERING:
            case UNREGISTERING:
                return COLOR_PENDING;
            case ERROR:
            case LOST_CONNECTION:
                return COLOR_ERROR;
            // Any status not listed above, unregistered included, falls back to grey.
            default:
                return COLOR_OFF;
        }
    }
}
