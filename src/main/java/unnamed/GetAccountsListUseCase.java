package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;

/**
 * The accounts list's source as the DI graph builds it for AccountsViewModel.
 */
public class GetAccountsListUseCase extends AccountsProvider {
    public GetAccountsListUseCase(SipAccountsRepository sipAccountsRepository, BuildAccountRowUseCase buildAccountRowUseCase) {
        super(sipAccountsRepository, buildAccountRowUseCase);
    }
}
