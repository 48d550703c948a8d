/*
 * Bundles one of eleven deferred actions behind three callback interfaces, so one class can stand
 * in for many small callbacks. Each constructor stores two collaborators in first and second and
 * fixes a kind number. The matching entry point later casts them back by that kind and forwards
 * the value it receives. Kinds 8 to 15 arrive through onValue or onEvent, kinds 6 and 7 through
 * invoke, and kind 5 through onListener. Kind 10 turns a RegisterResult into a RegisterOutcome,
 * the type that kinds 9 and 12 report to the user.
 */
package unnamed;

import java.util.Objects;

import org.welrivel.java_core.ListenersSet;
import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sdk.OnInitializeListener;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.logic.callbacks.RegisterResult;
import org.welrivel.sip.logic.models.CallBundle;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountSettings;
import org.welrivel.sip.logic.usecases.call.StartIncSipCallUseCase;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;
import org.welrivel.sip.logic.usecases.register.UnregisterUseCase;
import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsFragment;
import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsViewModel;
import org.welrivel.videosoftphone.ui.settings.SettingsFragment;

public final class MultiActionHandler implements ListenersSet.Callback, ActionWithValue, Callback {

    /**
     * Untyped slots whose real types are fixed by the constructor that set kind; calling an entry
     * point that does not match the kind fails the casts with ClassCastException.
     */
    public final Object first;
    public final Object second;
    // Selects which of the bundled actions this instance performs.
    public final int kind;

    /**
     * Kind 6 is acted on only by invoke, which passes the use case, the bundle and the received
     * Boolean to onCheckIncCallResult.
     */
    public MultiActionHandler(StartIncSipCallUseCase startIncSipCallUseCase, CallBundle bundle) {
        kind = 6;
        this.first = startIncSipCallUseCase;
        this.second = bundle;
    }

    /**
     * Kind 7 reaches the default branch of invoke, where the Runnable goes to
     * onRestartedRegisterAllActive together with the received Boolean.
     */
    public MultiActionHandler(RegisterUseCase registerUseCase, Runnable runnable) {
        kind = 7;
        this.first = registerUseCase;
        this.second = runnable;
    }

    public MultiActionHandler(UnregisterUseCase unregisterUseCase, Callback callback) {
        kind = 8;
        this.first = unregisterUseCase;
        this.second = callback;
    }

    public MultiActionHandler(AccountActions accountActions, Runnable runnable) {
        kind = 9;
        this.first = accountActions;
        this.second = runnable;
    }

    public MultiActionHandler(RegisterResultHandler registerResultHandler, Callback callback) {
        kind = 10;
        this.first = registerResultHandler;
        this.second = callback;
    }

    public MultiActionHandler(AccSettingsFragment accSettingsFragment, AccSettingsEvent.EditField event) {
        kind = 11;
        this.first = accSettingsFragment;
        this.second = event;
    }

    public MultiActionHandler(AccountsViewModel accountsViewModel, AccountItem item) {
        kind = 12;
        this.first = accountsViewModel;
        this.second = item;
    }

    public MultiActionHandler(SettingsFragment settingsFragment, SettingsItem.TextItem item) {
        kind = 13;
        this.first = settingsFragment;
        this.second = item;
    }

    public MultiActionHandler(SettingsFragment settingsFragment, SettingsItem.NumberItem item) {
        kind = 14;
        this.first = settingsFragment;
        this.second = item;
    }

    public MultiActionHandler(InputDialog dialog, Callback callback) {
        kind = 15;
        this.first = dialog;
        this.second = callback;
    }

    /**
     * Kind 5 is used only by onListener, which hands the stored state and string to the listener
     * it is given.
     */
    public MultiActionHandler(OnInitializeListener.InitializeState initializeState, String str) {
        kind = 5;
        this.first = initializeState;
        this.second = str;
    }

    /**
     * Events from a ListenersSet take the same path as onValue, so the same kind dispatch applies
     * to both.
     */
    @Override
    public void onEvent(Object obj) {
        onValue(obj);
    }

    @Override
    public void onValue(Object obj) {
        // Kinds not listed here, including 15, fall to the default branch, which treats the pair
        // as a dialog and its callback.
        switch (this.kind) {
            case 8:
                // The incoming value must be a String; it goes with the use case and callback to
                // destroyThenNotify.
                UnregisterUseCase.destroyThenNotify((UnregisterUseCase) this.first, (Callback) this.second, (String) obj);
                return;
            case 9:
                AccountActions actions = (AccountActions) this.first;
                Runnable onDone = (Runnable) this.second;
                RegisterOutcome outcome = (RegisterOutcome) obj;
                Objects.requireNonNull(actions);
                // A Success sends no event, but onDone runs after every outcome, so the caller's
                // follow-up never depends on the result.
                if (outcome instanceof RegisterOutcome.Failure) {
                    actions.events.channel.sendValue(new AccSettingsEvent.ShowMessage(((RegisterOutcome.Failure) outcome).message));
                } else if (outcome instanceof RegisterOutcome.PermissionsRequired) {
                    actions.events.channel.sendValue(new AccSettingsEvent.RequestPermissions(((RegisterOutcome.PermissionsRequired) outcome).keys));
                }
                onDone.run();
                return;
            case 10:
                RegisterResultHandler registerResultHandler = (RegisterResultHandler) this.first;
                Callback callback = (Callback) this.second;
                RegisterResult registerResult = (RegisterResult) obj;
                Objects.requireNonNull(registerResultHandler);
                // Each RegisterResult maps to exactly one outcome: four subtypes become a Failure
                // carrying a fixed string from strings, FailedToRegister keeps its own message,
                // PermissionsNotGranted keeps its keys, and any other result, including an
                // unrecognised subtype, counts as Success.
                if (registerResult instanceof RegisterResult.FailedToInitialize) {
                    callback.onValue(new RegisterOutcome.Failure(registerResultHandler.strings.getString(2131820657)));
                    return;
                } else if (registerResult instanceof RegisterResult.NoInternet) {
                    callback.onValue(new RegisterOutcome.Failure(registerResultHandler.strings.getString(2131820788)));
                    return;
                } else if (registerResult instanceof RegisterResult.InputUsername) {
                    callback.onValue(new RegisterOutcome.Failure(registerResultHandler.strings.getString(2131820685)));
                    return;
                } else if (registerResult instanceof RegisterResult.FillAllFields) {
                    callback.onValue(new RegisterOutcome.Failure(registerResultHandler.strings.getString(2131820801)));
                    return;
                } else if (registerResult instanceof RegisterResult.FailedToRegister) {
                    callback.onValue(new RegisterOutcome.Failure(((RegisterResult.FailedToRegister) registerResult).msg));
                    return;
                } else if (registerResult instanceof RegisterResult.PermissionsNotGranted) {
                    callback.onValue(new RegisterOutcome.PermissionsRequired(((RegisterResult.PermissionsNotGranted) registerResult).keys));
                    return;
                } else {
                    callback.onValue(new RegisterOutcome.Success());
                    return;
                }
            case 11:
                AccSettingsFragment accSettingsFragment = (AccSettingsFragment) this.first;
                AccSettingsEvent.EditField event = (AccSettingsEvent.EditField) this.second;
                String value = (String) obj;
                // The view model's accountId and AccountActions are read when the value arrives,
                // not when this handler was built.
                AccSettingsViewModel accSettingsViewModel = accSettingsFragment.viewModel;
                AccSettingsItem.Action field = event.field;
                // Loading is switched on before any check. A duplicate login or domain, the
                // ignored ordinals and an unparsable timeout save nothing and run onRegistered at
                // once, which turns loading off again.
                accSettingsViewModel.eventChannel.setLoading(true);
                AccountActions accountActions = accSettingsViewModel.accountActions;
                int accountId = accSettingsViewModel.accountId;
                // This one callback ends every path below, whether the value was saved, rejected
                // or ignored.
                ViewModelCallback onRegistered = new ViewModelCallback(accSettingsViewModel, 2);
                Objects.requireNonNull(accountActions);
                // This switches on the enum's ordinal, not its constants. Reordering or inserting
                // AccSettingsItem.Action constants changes which property an edit writes.
                switch (field.ordinal()) {
                    case 1:
                        // A new login is checked together with the account's current domain, and
                        // the login is changed and persisted only if that pair is not already
                        // taken.
                        SipAccount accountForLogin = accountActions.accountsRepository.getAccountByAccId(accountId);
                        if (accountActions.isDuplicate(value, accountForLogin.domain)) {
                            accountActions.events.channel.sendValue(new AccSettingsEvent.ShowMessage(accountActions.strings.getString(2131820572)));
                            onRegistered.run();
                            return;
                        }
                        accountForLogin.login = value;
                        // Login, password and domain live on the SipAccount itself, so they are
                        // persisted through saveAccountsData rather than through the settings
                        // repository.
                        accountActions.accountsStorage.saveAccountsData();
                        // Re-registration is left to registerIfActiveByAccId, which receives
                        // onRegistered.
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                    case 2:
                        accountActions.accountsRepository.getAccountByAccId(accountId).password = value;
                        accountActions.accountsStorage.saveAccountsData();
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                    case 3:
                        SipAccount accountForDomain = accountActions.accountsRepository.getAccountByAccId(accountId);
                        // Mirrors the login case: here the current login is paired with the new
                        // domain for the duplicate check.
                        if (accountActions.isDuplicate(accountForDomain.login, value)) {
                            accountActions.events.channel.sendValue(new AccSettingsEvent.ShowMessage(accountActions.strings.getString(2131820572)));
                            onRegistered.run();
                            return;
                        }
                        accountForDomain.domain = value;
                        accountActions.accountsStorage.saveAccountsData();
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                    // Ordinal 0 also lands here through default.
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                    default:
                        onRegistered.run();
                        return;
                    case 6:
                        // Settings-backed fields follow one pattern: read the settings, change one
                        // property, write them back with updateSettingsByAccId, then re-register.
                        SipAccountSettings displayNameSettings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                        displayNameSettings.displayName = value;
                        accountActions.settingsRepository.updateSettingsByAccId(accountId, displayNameSettings);
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                    case 7:
                        SipAccountSettings proxySettings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                        proxySettings.proxy = value;
                        accountActions.settingsRepository.updateSettingsByAccId(accountId, proxySettings);
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                    case 8:
                        SipAccountSettings authIdSettings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                        authIdSettings.authId = value;
                        accountActions.settingsRepository.updateSettingsByAccId(accountId, authIdSettings);
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                    case 9:
                        SipAccountSettings expirySettings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                        // Empty or non-numeric text leaves the settings as they are.
                        try {
                            // For example "600" sets expireTimeout to 600 and is saved, "10m"
                            // throws so that only onRegistered runs, and "-5" parses and is stored
                            // as it is, since there is no range check.
                            expirySettings.expireTimeout = Integer.parseInt(value);
                        } catch (NumberFormatException e) {
                            onRegistered.run();
                            return;
                        }
                        accountActions.settingsRepository.updateSettingsByAccId(accountId, expirySettings);
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                    case 12:
                        SipAccountSettings realmSettings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                        realmSettings.realm = value;
                        accountActions.settingsRepository.updateSettingsByAccId(accountId, realmSettings);
                        accountActions.registrar.registerIfActiveByAccId(accountId, onRegistered);
                        return;
                }
            // Unlike kind 9, the permission request also carries the AccountItem, and after any
            // outcome the list is refreshed and loading is switched off.
            case 12:
                AccountsViewModel accountsViewModel = (AccountsViewModel) this.first;
                AccountItem item = (AccountItem) this.second;
                RegisterOutcome accountsOutcome = (RegisterOutcome) obj;
                Objects.requireNonNull(accountsViewModel);
                if (accountsOutcome instanceof RegisterOutcome.Failure) {
                    accountsViewModel.uiChannel.channel.sendValue(new AccountsEvent.ShowMessage(((RegisterOutcome.Failure) accountsOutcome).message));
                } else if (accountsOutcome instanceof RegisterOutcome.PermissionsRequired) {
                    accountsViewModel.uiChannel.channel.sendValue(new AccountsEvent.RequestPermissions(((RegisterOutcome.PermissionsRequired) accountsOutcome).keys, item));
                }
                accountsViewModel.refresh();
                accountsViewModel.uiChannel.setLoading(false);
                return;
            case 13:
                ((SettingsFragment) this.first).viewModel.saveValue(((SettingsItem.TextItem) this.second).key, (String) obj);
                return;
            // Number items also pass the raw string; no parsing happens here, so any conversion is
            // left to saveValue.
            case 14:
                ((SettingsFragment) this.first).viewModel.saveValue(((SettingsItem.NumberItem) this.second).key, (String) obj);
                return;
            default:
                InputDialog dialog = (InputDialog) this.first;
                Callback resultCallback = (Callback) this.second;
                String text = (String) obj;
                int layout = InputDialog.layoutId;
                Objects.requireNonNull(dialog);
                // The text is delivered to the callback before dismiss is called on the dialog.
                resultCallback.onValue(text);
                dialog.dismiss();
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 6 handles the incoming-call check; any other kind is treated as kind 7, and its
        // casts assume a RegisterUseCase and a Runnable.
        switch (this.kind) {
            case 6:
                StartIncSipCallUseCase.onCheckIncCallResult((StartIncSipCallUseCase) this.first, (CallBundle) this.second, (Boolean) obj);
                return;
            default:
                RegisterUseCase.onRestartedRegisterAllActive((RegisterUseCase) this.first, (Runnable) this.second, (Boolean) obj);
                return;
        }
    }

    @Override
    public void onListener(Object obj) {
        // Only valid for kind 5: the listener to notify arrives as the argument, while the state
        // and string were fixed at construction.
        SipListenersRepository.notifyInitializeState((OnInitializeListener.InitializeState) this.first, (String) this.second, (OnInitializeListener) obj);
    }
}
