/*
 * Builds the accounts screen's list from accountsProvider's stored data, marks the primary
 * account, appends one trailing row of view type 2, and publishes the result through
 * accountsLiveData. The constructor loads the list once and then registers accountStatusListener
 * with the repository. onCleared removes that same listener and empties both collections in
 * accountsCache. Row actions take three paths: changeActive hands off to accountsCache with the
 * loading flag raised, selectPrimary changes the primary account and reloads, and openItem sends a
 * navigation event on eventBus.
 */
package org.welrivel.videosoftphone.ui.main.accounts;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.callbacks.AccStatusUpdated;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountsData;
import org.welrivel.sip.logic.usecases.accounts.AddAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.ChangePrimaryAccUseCase;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

import unnamed.AccountItem;
import unnamed.AccountStatusListener;
import unnamed.AccountsCache;
import unnamed.AccountsProvider;
import unnamed.BaseViewModel;
import unnamed.EventChannel;
import unnamed.MainEvent;
import unnamed.MultiActionHandler;
import unnamed.ObservableValue;
import unnamed.StringProvider;

public class AccountsViewModel extends BaseViewModel {
    public final AddAccountUseCase addAccountUseCase;
    public final GetSipAccountUseCase getSipAccountUseCase;
    public final AccountsProvider accountsProvider;
    public final ChangePrimaryAccUseCase changePrimaryAccountUseCase;
    public final SipAccountsRepository accountsRepository;
    public final AccountsCache accountsCache;

    public final StringProvider strings;
    public final EventChannel eventBus;
    /**
     * eventBus under the name MultiActionHandler uses.
     */
    public final EventChannel uiChannel;

    public final ObservableValue<List<AccountItem>> accountsLiveData = new ObservableValue<>();
    /**
     * One instance is built with this view model, so the object removed in onCleared is the one
     * added in the constructor.
     */
    public final AccStatusUpdated accountStatusListener = new AccountStatusListener(this);

    public AccountsViewModel(EventChannel eventBus,
                             AddAccountUseCase addAccountUseCase,
                             StringProvider strings,
                             GetSipAccountUseCase getSipAccountUseCase,
                             AccountsProvider accountsProvider,
                             ChangePrimaryAccUseCase changePrimaryAccountUseCase,
                             SipAccountsRepository accountsRepository,
                             AccountsCache accountsCache
    ) {
        this.eventBus = eventBus;
        this.uiChannel = eventBus;
        this.addAccountUseCase = addAccountUseCase;
        this.strings = strings;
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.accountsProvider = accountsProvider;
        this.changePrimaryAccountUseCase = changePrimaryAccountUseCase;
        this.accountsRepository = accountsRepository;
        this.accountsCache = accountsCache;

        // The list is published before the status listener is registered, so accountsLiveData
        // already holds a value when the repository can first reach this view model through that
        // listener.
        loadAccounts();

        accountsRepository.statusListeners.add(accountStatusListener);
    }

    @Override
    public void onCleared() {
        accountsRepository.statusListeners.remove(accountStatusListener);
        accountsCache.cachedAccounts.clear();
        accountsCache.cachedStatuses.clear();
    }

    public final void loadAccounts() {
        ArrayList<AccountItem> accounts = new ArrayList<>();
        SipAccountsData sipAccountData = accountsProvider.dataSource.getSipAccountData();
        // An index loop is used because each position is compared with primaryAccountIndex. With
        // three accounts and primaryAccountIndex 1, only the second account is mapped with true,
        // and an index outside 0 to size-1 marks none.
        for (int i = 0; i < sipAccountData.sipAccounts.size(); i++) {
            SipAccount account = sipAccountData.sipAccounts.get(i);
            accounts.add(accountsProvider.itemMapper.map(account, i == sipAccountData.primaryAccountIndex));
        }
        ArrayList<AccountItem> items = new ArrayList<>(accounts);
        // Extra entry appended after the configured accounts
        items.add(new AccountItem(-1, null, false, null, 0, false, 2));
        // With no configured accounts, the published list holds only the trailing entry.
        accountsLiveData.setValue(items);
    }

    public void refresh() {
        loadAccounts();
    }

    /**
     * The row's switch: registers an inactive account, unregisters an active one. The outcome is
     * handled by MultiActionHandler kind 12, which also ends the loading state.
     */
    public void changeActive(AccountItem item) {
        eventBus.setLoading(true);
        accountsCache.changeActive(item.id, new MultiActionHandler(this, item));
    }

    public void selectPrimary(AccountItem item) {
        changePrimaryAccountUseCase.selectPrimary(item.id);
        // Reloading reads primaryAccountIndex again and rebuilds every item, so the primary flags
        // follow whatever the data source now reports.
        loadAccounts();
    }

    /**
     * An account row opens its settings; the trailing row adds an account.
     */
    public void openItem(AccountItem item) {
        // 2 is the view type given to the trailing entry in loadAccounts; any other type is
        // treated as an account, and its id is sent for editing.
        if (item.viewType == 2) {
            eventBus.events.sendValue(new MainEvent.OpenAddAccount());
        } else {
            eventBus.events.sendValue(new MainEvent.OpenEditAccount(item.id));
        }
    }
}
