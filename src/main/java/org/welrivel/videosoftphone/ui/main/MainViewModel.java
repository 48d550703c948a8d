/*
 * Decides which screen follows the main screen and keeps a listener registered with the accounts
 * repository for as long as the view model lives. The constructor adds a DispatchRunnable wrapping
 * this view model to the repository's listener list, and onCleared removes that same instance.
 * routeInitialScreen picks one of three outcomes: open the primary account when a saved flag is
 * present, send NavigateHome when there are no accounts, or hand control to the screen navigator.
 */
package org.welrivel.videosoftphone.ui.main;

import androidx.lifecycle.SavedStateHandle;

import org.welrivel.contacts.logic.usecases.UpdateContactsUseCase;
import org.welrivel.sip.data.repositories.SipAccountsRepository;

import unnamed.BaseViewModel;
import unnamed.DispatchRunnable;
import unnamed.EventChannel;
import unnamed.MainEvent;
import unnamed.ScreenNavigator;
import unnamed.StartCallUseCase;

public class MainViewModel extends BaseViewModel {
    public final EventChannel eventChannel;
    public final SavedStateHandle savedState;
    public final SipAccountsRepository accountsRepository;
    public final StartCallUseCase startCallUseCase;
    public final UpdateContactsUseCase updateContactsUseCase;
    public final ScreenNavigator navigator;
    /**
     * Kept in a field because removal in onCleared needs the very object that was added.
     */
    public final Runnable accountsListener;

    public MainViewModel(SavedStateHandle savedState,
                         SipAccountsRepository accountsRepository,
                         EventChannel eventChannel,
                         StartCallUseCase startCallUseCase,
                         UpdateContactsUseCase updateContactsUseCase,
                         ScreenNavigator navigator) {
        this.accountsRepository = accountsRepository;
        this.eventChannel = eventChannel;
        this.savedState = savedState;
        this.startCallUseCase = startCallUseCase;
        this.updateContactsUseCase = updateContactsUseCase;
        this.navigator = navigator;
        accountsListener = new DispatchRunnable(this);
        // Registered at construction, so the repository holds this view model until onCleared
        // runs.
        accountsRepository.accountsListeners.add(accountsListener);
    }

    @Override
    public void onCleared() {
        // Without this removal the repository's list would keep the cleared view model reachable.
        accountsRepository.accountsListeners.remove(accountsListener);
    }

    public void routeInitialScreen() {
        // The settings flag wins over the account checks. It expects at least one account; an
        // empty list makes get throw.
        if (savedState.get("open_acc_settings") != null) {
            // consume the one-shot flag
            // Removed from both maps so the flag triggers only once and is not restored later.
            savedState.remove("open_acc_settings");

            // Picks the account at the primary index; e.g. with two accounts and
            // primaryAccountIndex 1, the id of the second account is sent.
            eventChannel.events.sendValue(new MainEvent.OpenAccount(accountsRepository.getSipAccountData().sipAccounts.get(accountsRepository.getSipAccountData().primaryAccountIndex).id));
        } else if (accountsRepository.getSipAccountData().sipAccounts.isEmpty()) {
            // Sent only when the flag is absent and the account list is empty.
            eventChannel.events.sendValue(new MainEvent.NavigateHome());
        } else {
            // Reached when the flag is absent and at least one account exists.
            navigator.navigate();
        }
    }

}
