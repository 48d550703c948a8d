package org.welrivel.videosoftphone.ui.login;

import org.welrivel.sip.logic.usecases.accounts.AddAccountUseCase;

import unnamed.AccountNameProvider;
import unnamed.BaseViewModel;
import unnamed.DisposableBag;
import unnamed.EventChannel;
import unnamed.StringProvider;

/**
 * Holds the login screen's collaborators; they are passed in from outside and kept unchanged.
 */
public class LoginViewModel extends BaseViewModel {
    public final EventChannel eventChannel;
    public final StringProvider resourceProvider;
    public final AccountNameProvider accountNameProvider;
    public final AddAccountUseCase addAccountUseCase;
    public final DisposableBag disposables = new DisposableBag();

    public LoginViewModel(EventChannel eventChannel, StringProvider resourceProvider, AccountNameProvider accountNameProvider, AddAccountUseCase addAccountUseCase) {
        this.eventChannel = eventChannel;
        this.resourceProvider = resourceProvider;
        this.accountNameProvider = accountNameProvider;
        this.addAccountUseCase = addAccountUseCase;
    }

    @Override
    public void onCleared() {
        // Disposes everything added to the bag, so work started from this screen does not outlive
        // the view model.
        disposables.dispose();
    }
}
