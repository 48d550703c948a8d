package unnamed;

import org.welrivel.java_core.ListenersActionSet;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.callbacks.AccStatusUpdated;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

/**
 * Watches the primary account for the dial pad: on every status change and every change of the
 * stored accounts it hands the new state to stateListener. Its two listeners stay on the
 * repository until the owner removes them.
 */
public class SipObserver {
    public final SipAccountsRepository phone;
    public final GetSipAccountUseCase accountUseCase;
    public final BuildAccountRowUseCase rowUseCase;

    public final AccStatusUpdated statusListener = (accId, status) -> notifyState();
    public final Runnable accountsListener = this::notifyState;

    public Callback<NumberState> stateListener;

    public SipObserver(SipAccountsRepository phone, GetSipAccountUseCase accountUseCase, BuildAccountRowUseCase rowUseCase) {
        this.phone = phone;
        this.accountUseCase = accountUseCase;
        this.rowUseCase = rowUseCase;
        phone.statusListeners.add(statusListener);
        ListenersActionSet accountsListeners = phone.accountsListeners;
        accountsListeners.add(accountsListener);
    }

    public NumberState getState() {
        SipAccount primary = accountUseCase.getPrimaryAccount();
        return new NumberState(primary == null ? null : rowUseCase.map(primary, true));
    }

    private void notifyState() {
        if (stateListener != null) {
            stateListener.onEvent(getState());
        }
    }
}
