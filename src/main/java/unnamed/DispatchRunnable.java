/*
 * Wraps one of fourteen deferred UI or service actions as a Runnable. Each constructor fixes kind
 * (5 to 18) together with a target of a matching type, and run casts the target back to that type.
 * The fields are final, so a runnable's action never changes after construction.
 */
package unnamed;

import android.widget.EditText;
import android.widget.Toast;

import org.welrivel.java_core.KeyboardUtils;
import org.welrivel.java_core.interfaces.Action;
import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.sip.logic.usecases.register.UnregisterUseCase;
import org.welrivel.videosoftphone.ui.PushNotificationsService;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.call.slots.SlotsFragment;
import org.welrivel.videosoftphone.ui.call.slots.SlotsViewModel;
import org.welrivel.videosoftphone.ui.main.MainViewModel;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsFragment;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsViewModel;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel;
import org.welrivel.videosoftphone.ui.main.contacts.ContactsViewModel;
import org.welrivel.videosoftphone.ui.settings.codecs.CodecsViewModel;

public final class DispatchRunnable implements Runnable {
    // Selects which deferred action run() performs on the target.
    public final int kind;
    /**
     * The object the chosen action works on; its real type depends on kind, and run relies on that
     * pairing for its casts.
     */
    public final Object target;

    public final void run() {
        switch (this.kind) {
            case 5:
                // Kind 5 hands the result emitter to the unregister use case's finish step.
                UnregisterUseCase.finish((ResultEmitter) this.target);
                return;
            case 6:
                ValueNotifier valueNotifier = (ValueNotifier) this.target;
                // Kind 6 pushes the notifier's current value to its listener, and does nothing
                // when no listener is attached.
                ActionWithValue<NotifiedValue> listener = valueNotifier.listener;
                if (listener != null) {
                    listener.invoke(valueNotifier.currentValue());
                    return;
                }
                return;
            case 7:
                ((Action) this.target).invoke();
                return;
            case 8:
                PushNotificationsService pushNotificationsService = (PushNotificationsService) this.target;
                int i = PushNotificationsService.defaultId;
                // Kind 8 shows a long toast, then initialises the phone with true only when it is
                // not already active, so an active phone is left as is.
                Toast.makeText(pushNotificationsService.getApplicationContext(), "On push received", 1).show();
                AbtoPhone abtoPhone = pushNotificationsService.app.getAbtoPhone();
                if (!abtoPhone.isActive()) {
                    abtoPhone.initialize(true);
                    return;
                }
                return;
            case 9:
                CallSession callSession = ((CallActivity) this.target).viewModel.callSession;
                // Kind 9 ends all calls before marking the call screen finished.
                callSession.phone.endAllCalls();
                callSession.screenState.setFinished(true);
                return;
            case 10:
                StateRestorer stateRestorer = (StateRestorer) this.target;
                // Kind 10 applies the restorer's own saved state to itself.
                stateRestorer.restore(stateRestorer.savedState);
                return;
            case 11:
                SlotsViewModel slotsViewModel = ((SlotsFragment) this.target).viewModel;
                EventChannel eventChannel = slotsViewModel.events;
                eventChannel.sender.sendValue(new SlotsEvent.ShowMessage(slotsViewModel.stringProvider.getString(2131820798)));
                return;
            case 12:
                InputViewBinding inputViewBinding = (InputViewBinding) this.target;
                int layoutId = InputFragment.layoutId;
                // Kind 12 opens the keyboard on the binding's input view, which must be an
                // EditText for this cast to succeed.
                KeyboardUtils.openKeyboard((EditText) inputViewBinding.inputView);
                return;
            case 13:
                TabNavigator tabNavigator = (TabNavigator) this.target;
                // Kind 13 selects the tab that is already selected again.
                tabNavigator.selectTab(tabNavigator.selectedTab);
                return;
            case 14:
                ((MainViewModel) this.target).routeInitialScreen();
                return;
            case 15:
                AccountsViewModel accountsViewModel = ((AccountsFragment) this.target).viewModel;
                EventChannel eventChannel2 = accountsViewModel.eventBus;
                // Kinds 11 and 15 both send a ShowMessage event built from the same string
                // resource, on the slots and accounts channels respectively.
                String message = accountsViewModel.strings.getString(2131820798);
                eventChannel2.sender.sendValue(new AccountsEvent.ShowMessage(message));
                return;
            case 16:
                ((ChatViewModel) this.target).loadMessages();
                return;
            case 17:
                ((ContactsViewModel) this.target).refreshContacts();
                return;
            // Only the codecs constructor sets kind 18, so this branch sends a Done event on the
            // codecs view model's channel.
            default:
                EventChannel eventChannel3 = ((CodecsViewModel) this.target).eventSource;
                eventChannel3.sender.sendValue(new CodecsEvent.Done());
                return;
        }
    }

    public DispatchRunnable(ResultEmitter emitter) {
        this.kind = 5;
        this.target = emitter;
    }

    public DispatchRunnable(ValueNotifier valueNotifier) {
        this.kind = 6;
        this.target = valueNotifier;
    }

    public DispatchRunnable(Action action) {
        this.kind = 7;
        this.target = action;
    }

    public DispatchRunnable(PushNotificationsService pushNotificationsService) {
        this.kind = 8;
        this.target = pushNotificationsService;
    }

    public DispatchRunnable(CallActivity callActivity) {
        this.kind = 9;
        this.target = callActivity;
    }

    public DispatchRunnable(StateRestorer stateRestorer) {
        this.kind = 10;
        this.target = stateRestorer;
    }

    public DispatchRunnable(SlotsFragment slotsFragment) {
        this.kind = 11;
        this.target = slotsFragment;
    }

    public DispatchRunnable(InputViewBinding inputViewBinding) {
        this.kind = 12;
        this.target = inputViewBinding;
    }

    public DispatchRunnable(TabNavigator tabNavigator) {
        this.kind = 13;
        this.target = tabNavigator;
    }

    public DispatchRunnable(MainViewModel mainViewModel) {
        this.kind = 14;
        this.target = mainViewModel;
    }

    public DispatchRunnable(AccountsFragment accountsFragment) {
        this.kind = 15;
        this.target = accountsFragment;
    }

    public DispatchRunnable(ChatViewModel chatViewModel) {
        this.kind = 16;
        this.target = chatViewModel;
    }

    public DispatchRunnable(ContactsViewModel contactsViewModel) {
        this.kind = 17;
        this.target = contactsViewModel;
    }

    public DispatchRunnable(CodecsViewModel codecsViewModel) {
        this.kind = 18;
        this.target = codecsViewModel;
    }
}
