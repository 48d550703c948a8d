package unnamed;

import org.welrivel.sip.data.repositories.SipAccountsRepository;

/**
 * Where the accounts list comes from: the stored accounts, each turned into a row by itemMapper.
 */
public class AccountsProvider {
    public final SipAccountsRepository dataSource;
    public final BuildAccountRowUseCase itemMapper;

    public AccountsProvider(SipAccountsRepository dataSource, BuildAccountRowUseCase itemMapper) {
        this.dataSource = dataSource;
        this.itemMapper = itemMapper;
    }
}
