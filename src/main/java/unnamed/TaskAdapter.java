/*
 * Adapts one of several unrelated targets to many callback interfaces at once. Each constructor
 * stores the target with a kind code, and each interface method casts the target back to the type
 * it expects. invoke(Object), invoke(), onStateChanged and check switch on kind to choose between
 * targets, while startCallActivity, populateSettings and run cast without looking at kind. A
 * caller must use only the methods that match the constructor it chose, or the cast throws. No
 * state exists beyond the two final fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;

import org.welrivel.R;
import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.usecases.UpdateContactsUseCase;
import org.welrivel.java_core.ListUtils;
import org.welrivel.java_core.TaskExecutor;
import org.welrivel.java_core.interfaces.Action;
import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.logic.callbacks.CallStartCallback;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.start.SipStartUseCase;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.call.views.ConferenceCallView;
import org.welrivel.videosoftphone.ui.common.ProgressView;
import org.welrivel.videosoftphone.ui.login.LoginFragment;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel;
import org.welrivel.videosoftphone.ui.settings.SettingsViewModel;

public final class TaskAdapter implements TaskExecutor.OnTask, ActionWithValue, CallStartCallback, ListUtils.Predictable, EventHandler, Action {
    /**
     * Set once by the constructor: 11 update use case, 12 repository, 13 SIP start, 14 call
     * starter, 15 filter, 16 settings builder, 17 main activity, 18 predicate, 19 conference view,
     * 20 login, 21 chat, 22 settings view model.
     */
    public final int kind;
    /**
     * The wrapped object; its real type is fixed by kind and recovered by a cast in each method.
     */
    public final Object target;

    public TaskAdapter(final CallStarter target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskAdapter(final ContactsRepository target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskAdapter(final UpdateContactsUseCase target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Wraps another predicate; check puts a current-call test in front of it.
     */
    public TaskAdapter(final ListUtils.Predictable target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskAdapter(final SipStartUseCase target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskAdapter(final MainActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public TaskAdapter(final ConferenceCallView target) {
        this.kind = 19;
        this.target = target;
    }

    public TaskAdapter(final LoginFragment target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskAdapter(final ChatViewModel target) {
        this.kind = 21;
        this.target = target;
    }

    public TaskAdapter(final SettingsViewModel target) {
        this.kind = 22;
        this.target = target;
    }

    public TaskAdapter(final Filter target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskAdapter(final SettingsItemsBuilder target) {
        this.kind = 16;
        this.target = target;
    }

    @Override
    public void invoke(final Object o) {
        // Kind 12 stores a contact list and kind 13 forwards an init status; every other kind is
        // treated as the conference view, so only 12, 13 and 19 are valid here.
        switch (this.kind) {
            case 12: {
                ((ContactsRepository)this.target).setContacts((List)o);
                return;
            }
            case 13: {
                // The wrapped use case is passed explicitly as the first argument of a class-level
                // call.
                SipStartUseCase.onInitStatusChanged((SipStartUseCase)this.target, (Boolean)o);
                return;
            }
            default: {
                final ConferenceCallView conferenceCallView = (ConferenceCallView)this.target;
                final ConferenceState conferenceState = (ConferenceState)o;
                final ActionWithValue<CallViewEvent> callback = conferenceCallView.callback;
                // When the view has no callback set, the conference state is dropped.
                if (callback != null) {
                    callback.invoke(conferenceState);
                }
                return;
            }
        }
    }

    @Override
    public void invoke() {
        // Kind 21 loads chat messages; any other kind is taken to be the settings view model, so
        // only 21 and 22 fit here.
        switch (this.kind) {
            case 21: {
                ((ChatViewModel)this.target).loadMessages();
                break;
            }
            default: {
                ((SettingsViewModel)this.target).loadSettings();
                break;
            }
        }
    }

    @Override
    public void onEvent(final Object o) {
        // Events reuse the state-change handling, so both interfaces act the same for a given
        // kind.
        onStateChanged(o);
    }

    @Override
    public void onStateChanged(final Object o) {
        // Kind 17 switches the main activity's progress view from a Boolean; all other kinds are
        // handled as a login fragment receiving a MediaRequest.
        switch (this.kind) {
            case 17: {
                final MainActivity mainActivity = (MainActivity)this.target;
                final Boolean b = (Boolean)o;
                ((ProgressView)mainActivity.binding.progressView).setVisibility(b ? 0 : 8);
                break;
            }
            default: {
                final Fragment loginFragment = (LoginFragment)this.target;
                final MediaRequest mediaRequest = (MediaRequest)o;
                // Stops with a NullPointerException before any navigation when the target is null.
                Objects.requireNonNull(loginFragment);
                // The request subtypes are tested in turn, and a request matching none of the four
                // does nothing.
                if (mediaRequest instanceof MediaRequest.CancelRequest) {
                    final Bundle arguments = new Bundle();
                    // The navigation destination receives this flag among its arguments.
                    arguments.putBoolean("open_acc_settings", true);
                    NavHostFragment.findNavController(loginFragment).navigate(2131230785, arguments);
                    break;
                }
                if (mediaRequest instanceof MediaRequest.TextRequest) {
                    final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(loginFragment.requireContext());
                    dialogBuilder.setTitle(2131820651);
                    final String text = ((MediaRequest.TextRequest)mediaRequest).text;
                    dialogBuilder.setMessage(text);
                    // A null listener leaves the button with only the dialog's default closing
                    // behaviour.
                    dialogBuilder.setPositiveButton(2131820789, null);
                    dialogBuilder.show();
                    break;
                }
                if (mediaRequest instanceof MediaRequest.EmptyRequest) {
                    NavHostFragment.findNavController(loginFragment).navigate(2131230791, null);
                    break;
                }
                if (mediaRequest instanceof MediaRequest.UriRequest) {
                    // Hands the request's URI to the system view action, so whichever app handles
                    // that URI shows it.
                    final Intent intent = new Intent("android.intent.action.VIEW", ((MediaRequest.UriRequest)mediaRequest).uri);
                    loginFragment.startActivity(intent);
                    break;
                }
            }
        }
    }

    @Override
    public void startCallActivity(final Bundle bundle) {
        // Only valid for kind 14; the starter's context both builds the intent and launches it.
        final CallStarter callStarter = (CallStarter)this.target;
        Objects.requireNonNull(callStarter);
        final Intent intent = new Intent(callStarter.context, CallActivity.class);
        // A null bundle still launches the call screen, just without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(268435456);
        callStarter.context.startActivity(intent);
    }

    /**
     * Only valid for kind 16. Builds the whole settings list from the phone configuration and the
     * builder's providers, then delivers it to the collector at most once.
     */
    public void populateSettings(final SettingsCollector settingsCollector) {
        final SettingsItemsBuilder settingsItemsBuilder = (SettingsItemsBuilder)this.target;
        Objects.requireNonNull(settingsItemsBuilder);
        // Rows appear in insertion order; headers split them into sections, and every non-header
        // row carries an id, with each id from 1 to 23 used exactly once.
        final ArrayList list = new ArrayList<>();
        final AbtoPhoneCfg config = settingsItemsBuilder.phoneHolder.getAbtoPhone().getConfig();
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820825)));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820647), 1, config.isSTUNEnabled()));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820665), 2, config.isForceStunEnabled()));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820834), settingsItemsBuilder.orEmpty(config.getSTUNServer()), 3));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820843), settingsItemsBuilder.orEmpty(config.getUserAgent()), 4));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820643), 5, config.isICEEnabled()));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820824), String.valueOf(config.getSipPort()), 6));
        // The interval gets a seconds suffix while the three timeouts below get milliseconds, so
        // an invite timeout of 5000 shows as "5000 ms.".
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820691), settingsItemsBuilder.intervalProvider.getInterval() + " sec.", 7));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820688), config.getInviteTimeout() + " ms.", 8));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820676), config.getHangupTimeout() + " ms.", 9));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820807), config.getRegisterTimeout() + " ms.", 10));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820848), settingsItemsBuilder.codecProvider.getSelectedName(), 11));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820823), config.getSignalingTransport().name(), 12));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820784), settingsItemsBuilder.transportProvider.getDescription(), 13));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820646), 14, config.isUseSRTP()));
        // This row uses id 22 yet sits after id 14 in the first section, so ids do not follow list
        // order.
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820817), String.valueOf(config.getRtpPort()), 22));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820604)));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820590), settingsItemsBuilder.boolProvider.label(false), 15));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820847), settingsItemsBuilder.boolProvider.label(true), 16));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820816)));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820815), settingsItemsBuilder.descriptionProvider.getDescription(), 17));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820644), 18, config.isRingbackToneEnabled()));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820696)));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(2131820695), settingsItemsBuilder.logSettings.getLogLevel(), 19));
        // The log-file row is built directly instead of through a helper, carrying the path, id 20
        // and the write-to-file flag together.
        list.add(new LogSettingItem(3, settingsItemsBuilder.resources.getString(2131820854), settingsItemsBuilder.logSettings.getPath(), 20, settingsItemsBuilder.logSettings.isWriteLogsToFile()));
        list.add(settingsItemsBuilder.header(settingsItemsBuilder.resources.getString(2131820584)));
        list.add(settingsItemsBuilder.toggle(settingsItemsBuilder.resources.getString(2131820628), 21, settingsItemsBuilder.srtpProvider.isEnabled()));
        list.add(settingsItemsBuilder.item(settingsItemsBuilder.resources.getString(R.string.app_name), settingsItemsBuilder.appNameProvider.appName(), 23));
        // The collector must be this observer type, or the cast throws.
        final Emitter.Observer observer = (Emitter.Observer)settingsCollector;
        // The state is swapped to disposed, and only a caller that saw a different previous value
        // emits, so the list is delivered at most once even with concurrent calls.
        if (observer.get() != DisposableState.DISPOSED) {
            final Disposable andSet = (Disposable)observer.getAndSet(DisposableState.DISPOSED);
            if (andSet != DisposableState.DISPOSED) {
                try {
                    observer.observer.onSuccess(list);
                }
                finally {
                    if (andSet != null) {
                        andSet.dispose();
                    }
                }
            }
        }
    }

    @Override
    public Object run(final Object o) {
        // Only valid for kind 11; passes the input unchanged to the use case's contact-building
        // step and returns its result.
        final UpdateContactsUseCase updateContactsUseCase = (UpdateContactsUseCase)this.target;
        final Object result = o;
        return UpdateContactsUseCase.runBuildContacts(updateContactsUseCase, result);
    }

    @Override
    public boolean check(final Object o) {
        // Kind 15 tests a string against the filter's pattern; any other kind is treated as the
        // wrapped predicate, so only 15 and 18 fit here.
        switch (this.kind) {
            case 15: {
                // Case-sensitive substring match: the pattern "ann" matches "joanna" but not
                // "Anna".
                return ((String)o).contains(((Filter)this.target).pattern);
            }
            default: {
                final ListUtils.Predictable predictable = (ListUtils.Predictable)this.target;
                final SipCallSlot sipCallSlot = (SipCallSlot)o;
                // The current-call flag is tested first, so for a slot that is not the current
                // call this returns false without consulting the inner predicate.
                return sipCallSlot.state.isCurrentCall && predictable.check(sipCallSlot);
            }
        }
    }
}
