package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

/**
 * The primary account for the dial pad as the Hilt graph builds it; SipObserver is the name
 * DialPadViewModel knows.
 */
public class GetPrimaryAccountUseCase extends SipObserver {

    public GetPrimaryAccountUseCase(SipAccountsRepository sipAccountsRepository, GetSipAccountUseCase getSipAccountUseCase,
                                    BuildAccountRowUseCase buildAccountRowUseCase) {
        super(sipAccountsRepository, getSipAccountUseCase, buildAccountRowUseCase);
    }
}
