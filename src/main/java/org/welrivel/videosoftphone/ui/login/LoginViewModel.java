/*
 * Turns a typed user name into a new, empty account and reports the outcome through the shared
 * event channel that the login screen observes. The name is trimmed first. Success sends a
 * CancelRequest; an existing account, or any other result, sends a TextRequest carrying a
 * localised message from the string provider.
 */
package org.welrivel.videosoftphone.ui.login;

import org.welrivel.sip.logic.models.CreateAccountResult;
import org.welrivel.sip.logic.usecases.accounts.AddAccountUseCase;
import org.welrivel.videosoftphone.R;

import unnamed.AccountNameProvider;
import unnamed.BaseViewModel;
import unnamed.DisposableBag;
import unnamed.EventChannel;
import unnamed.MediaRequest;
import unnamed.StringProvider;

public class LoginViewModel extends BaseViewModel {
    public final EventChannel eventChannel;
    public final StringProvider resourceProvider;
    public final AccountNameProvider accountNameProvider;
    public final AddAccountUseCase addAccountUseCase;
    /**
     * Disposed in onCleared; login itself adds nothing to it.
     */
    public final DisposableBag disposables = new DisposableBag();

    public LoginViewModel(EventChannel eventChannel, StringProvider resourceProvider, AccountNameProvider accountNameProvider, AddAccountUseCase addAccountUseCase) {
        this.eventChannel = eventChannel;
        this.resourceProvider = resourceProvider;
        this.accountNameProvider = accountNameProvider;
        this.addAccountUseCase = addAccountUseCase;
    }

    /**
     * Creates an account from the typed user name. On success the main screen opens the new
     * account's settings; otherwise a message says why nothing was created.
     */
    public void login(String userName) {
        // Example: "  alice " is passed as "alice", and a name made only of spaces becomes the
        // empty string.
        CreateAccountResult result = addAccountUseCase.createEmptyAccount(userName.trim());
        if (result == CreateAccountResult.SUCCESS) {
            eventChannel.events.sendValue(new MediaRequest.CancelRequest());
        } else if (result == CreateAccountResult.ACCOUNT_EXIST) {
            eventChannel.events.sendValue(new MediaRequest.TextRequest(resourceProvider.getString(R.string.account_already_exists)));
        } else {
            // Every result other than the two named ones, a null result included, ends here with
            // the prompt to enter a user name.
            eventChannel.events.sendValue(new MediaRequest.TextRequest(resourceProvider.getString(R.string.input_username)));
        }
    }

    @Override
    public void onCleared() {
        // Releases whatever is still held in the bag once the view model is discarded.
        disposables.dispose();
    }
}
