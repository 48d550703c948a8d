/*
 * Keeps the settings list for one account, chosen by the acc_id entry in the saved state, and
 * turns taps on list items into field edits, toggles, re-registration or deletion. buildItems
 * reads the account and its settings through SettingsItemFactory and publishes a fresh list
 * through items; it runs in the constructor and on every status notification from the repository.
 * onItemAction turns loading on, then branches on the action's ordinal and works through
 * AccountSettingsActions, passing an ItemsRefresher on or running it. onCleared empties the
 * pending collections in AccountSettingsActions and removes the status listener added in the
 * constructor.
 */
package org.welrivel.videosoftphone.ui.main.acc_settings;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.callbacks.AccStatusUpdated;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountSettings;
import org.welrivel.sip.logic.models.SipStatus;
import org.welrivel.sip.logic.usecases.accounts.DeleteAccountUseCase;

import unnamed.AccSettingsEvent;
import unnamed.AccSettingsItem;
import unnamed.AccountSettingsActions;
import unnamed.ActivationCallback;
import unnamed.BaseViewModel;
import unnamed.EventChannel;
import unnamed.ItemsRefresher;
import unnamed.ObservableValue;
import unnamed.SettingsItemFactory;
import unnamed.StringProvider;

public class AccSettingsViewModel extends BaseViewModel {
    public final EventChannel eventChannel;
    public final SipAccountsRepository accountsRepository;
    public final DeleteAccountUseCase deleteAccountUseCase;
    /**
     * Read once from the saved state; unboxing throws NullPointerException if acc_id is missing
     * and ClassCastException if it is not an Integer.
     */
    public final int accountId;
    public final AccountSettingsActions accountActions;
    public final SettingsItemFactory itemFactory;
    public final StringProvider strings;

    /**
     * buildItems publishes a new list each time rather than changing the previous one.
     */
    public final ObservableValue<List<AccSettingsItem>> items = new ObservableValue<>();
    /**
     * Ignores both arguments, so every notification it receives rebuilds the full list.
     */
    public final AccStatusUpdated statusListener = (accId, status) -> buildItems();

    public AccSettingsViewModel(SavedStateHandle savedState, EventChannel eventChannel, SettingsItemFactory itemFactory, AccountSettingsActions accountActions, StringProvider strings, SipAccountsRepository accountsRepository, DeleteAccountUseCase deleteAccountUseCase) {
        this.accountId = (Integer) savedState.get("acc_id");
        this.eventChannel = eventChannel;
        this.itemFactory = itemFactory;
        this.accountActions = accountActions;
        this.strings = strings;
        this.accountsRepository = accountsRepository;
        this.deleteAccountUseCase = deleteAccountUseCase;
        // The first list is built before registering for status updates, so items holds a value
        // before any notification can arrive.
        buildItems();
        accountsRepository.statusListeners.add(statusListener);
    }

    @Override
    public void onCleared() {
        accountActions.subscriptions.clear();
        accountActions.activation.pendingCallbacks.clear();
        accountActions.activation.pendingTasks.clear();
        // Removes the same listener instance that the constructor added; the field keeps that
        // reference so the removal matches.
        accountsRepository.statusListeners.remove(statusListener);
    }

    public void onItemAction(AccSettingsItem.Action action) {
        // Turned on for every action, including ordinals that fall through to the default branch.
        eventChannel.setLoading(true);
        ItemsRefresher refresh = new ItemsRefresher(this, 0);
        // text fields open an editor and refresh at once; toggles refresh after re-registration
        switch (action.ordinal()) {
            case 0:
                // The refresher is not run here; it is handed on inside an ActivationCallback
                // together with the actions object.
                accountActions.activation.changeActive(accountId, new ActivationCallback(accountActions, refresh));
                break;
            case 1: {
                SipAccount account = accountActions.accountsRepository.getAccountByAccId(accountId);
                // The current login is sent as the editor's starting value along with the action;
                // the first boolean is true only in the expire-timeout branch.
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820844), false, false, account.login, action));
                refresh.run();
                break;
            }
            case 2: {
                SipAccount account = accountActions.accountsRepository.getAccountByAccId(accountId);
                // The editor starts from the stored, unmasked password, unlike the list row, which
                // shows asterisks.
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820792), false, false, account.password, action));
                refresh.run();
                break;
            }
            case 3: {
                SipAccount account = accountActions.accountsRepository.getAccountByAccId(accountId);
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820639), false, false, account.domain, action));
                refresh.run();
                break;
            }
            case 4: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                // Read, flip, write back: e.g. true becomes false, and the changed object is saved
                // for the account before the registrar is called.
                settings.isDoubleRegistration = !settings.isDoubleRegistration;
                accountActions.settingsRepository.updateSettingsByAccId(accountId, settings);
                // The refresher goes to the registrar instead of running at once.
                accountActions.registrar.registerIfActiveByAccId(accountId, refresh);
                break;
            }
            case 5: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                // The same read, flip and save pattern as the double-registration case, applied to
                // the disable-registration flag.
                settings.isDisableRegistration = !settings.isDisableRegistration;
                accountActions.settingsRepository.updateSettingsByAccId(accountId, settings);
                accountActions.registrar.registerIfActiveByAccId(accountId, refresh);
                break;
            }
            case 6: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820638), false, false, settings.displayName, action));
                refresh.run();
                break;
            }
            case 7: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820810), false, false, settings.proxy, action));
                refresh.run();
                break;
            }
            case 8: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820591), false, false, settings.authId, action));
                refresh.run();
                break;
            }
            case 9: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                // The int timeout goes to the editor as text, e.g. 3600 becomes "3600", and this
                // is the only editor opened with the first flag set to true.
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820653), true, false, String.valueOf(settings.expireTimeout), action));
                refresh.run();
                break;
            }
            case 10: {
                // Carries no account data; only the refresh follows.
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.OpenInfo());
                refresh.run();
                break;
            }
            case 11: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                // The same read, flip and save pattern, applied to the realm flag.
                settings.isEnableRealm = !settings.isEnableRealm;
                accountActions.settingsRepository.updateSettingsByAccId(accountId, settings);
                accountActions.registrar.registerIfActiveByAccId(accountId, refresh);
                break;
            }
            case 12: {
                SipAccountSettings settings = accountActions.settingsRepository.getSettingsByAccId(accountId);
                accountActions.eventChannel.events.sendValue(new AccSettingsEvent.EditField(accountActions.strings.getString(2131820804), false, false, settings.realm, action));
                refresh.run();
                break;
            }
            case 13:
                // An active account is unregistered first; then the screen closes.
                deleteAccountUseCase.delete(accountId, () -> {
                    // Loading is cleared only inside the delete callback, and Close is sent after
                    // it.
                    eventChannel.setLoading(false);
                    eventChannel.events.sendValue(new AccSettingsEvent.Close());
                });
                break;
            default:
                // Ordinals above 13 do nothing beyond turning loading on.
                break;
        }
    }

    /**
     * Rebuilds the whole list in display order: a header with login, password and domain; a second
     * header with a status row for active accounts only, then the active switch and the delete
     * row; a third header with the registration rows, display name, realm, proxy and auth id, plus
     * the expire timeout while registration is not disabled. Item types 2, 3 and 4 are built with
     * the constructor directly; the rest go through the factory helpers.
     */
    public final void buildItems() {
        ArrayList<AccSettingsItem> list = new ArrayList<>();
        list.add(itemFactory.header(itemFactory.strings.getString(2131820625)));
        SipAccount account = itemFactory.accountsRepository.getAccountByAccId(accountId);
        SipAccountSettings settings = itemFactory.settingsRepository.getSettingsByAccId(accountId);
        list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820844), account.login, AccSettingsItem.Action.LOGIN));
        // the password is shown masked
        list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820792), itemFactory.displayValue(account.password.replaceAll("(?s).", "*")), AccSettingsItem.Action.PASSWORD));
        list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820639), itemFactory.displayValue(account.domain), AccSettingsItem.Action.DOMAIN));
        list.add(itemFactory.header(itemFactory.strings.getString(2131820830)));
        if (account.isActive) {
            // Status and status text are looked up by the account's own id, which comes from the
            // account fetched with accountId.
            SipStatus status = itemFactory.statusRepository.getSipStatusByAccId(account.id);
            String statusText = itemFactory.statusTexts.getStatusText(account.id);
            // A type 4 row carrying the SipStatus and no action.
            list.add(new AccSettingsItem(4, statusText, null, null, false, status));
        }
        // The subtitle follows the active flag, choosing one of two strings.
        list.add(itemFactory.switchItem(itemFactory.strings.getString(2131820829), itemFactory.strings.getString(account.isActive ? 2131820576 : 2131820637),
                AccSettingsItem.Action.CHANGE_ACTIVE, account.isActive));
        String deleteTitle = itemFactory.strings.getString(2131820630);
        list.add(new AccSettingsItem(2, deleteTitle, null, AccSettingsItem.Action.DELETE, false, null));
        list.add(itemFactory.header(itemFactory.strings.getString(2131820825)));
        String disableRegistrationTitle = itemFactory.strings.getString(2131820635);
        // A type 3 row whose boolean carries the current disable-registration setting.
        list.add(new AccSettingsItem(3, disableRegistrationTitle, null, AccSettingsItem.Action.DISABLE_REGISTRATION, settings.isDisableRegistration, null));
        list.add(itemFactory.switchItem(itemFactory.strings.getString(2131820642), itemFactory.strings.getString(2131820640), AccSettingsItem.Action.DOUBLE_REGISTRATION,
                settings.isDoubleRegistration));
        list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820638), itemFactory.displayValue(settings.displayName), AccSettingsItem.Action.DISPLAY_NAME));
        list.add(itemFactory.switchItem(itemFactory.strings.getString(2131820626), itemFactory.strings.getString(2131820627), AccSettingsItem.Action.ENABLE_REALM, settings.isEnableRealm));
        list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820804), itemFactory.displayValue(settings.realm), AccSettingsItem.Action.REALM));
        list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820810), itemFactory.displayValue(settings.proxy), AccSettingsItem.Action.PROXY));
        list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820591), itemFactory.displayValue(settings.authId), AccSettingsItem.Action.AUTH_ID));
        // Left out while registration is disabled; the number is shown as plain text, e.g. 0
        // appears as "0", without going through displayValue like the other text rows.
        if (!settings.isDisableRegistration) {
            list.add(itemFactory.valueItem(itemFactory.strings.getString(2131820653), String.valueOf(settings.expireTimeout), AccSettingsItem.Action.EXPIRE_TIMEOUT));
        }
        // Publishes the new list in one step, replacing the previous one for all observers.
        items.setValue(list);
    }
}
