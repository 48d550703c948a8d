/*
 * One class covers every listener of the call screen; the index given at construction decides what
 * a value is cast to and which handler runs. State updates go to render, which shows one of four
 * call views by the state's screen number, fills texts and icons, handles the video or conference
 * part and sets the proximity lock. View events become CallAction requests on the view model or
 * open a dialog fragment. Screen events request permissions or open the keypad, add-call, calls
 * list, chat or an audio file picker, whose result returns through onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.call.CallViewModel;
import org.welrivel.videosoftphone.ui.call.dtmf.DtmfFragment;
import org.welrivel.videosoftphone.ui.call.multicals.MultiCallsFragment;
import org.welrivel.videosoftphone.ui.call.number.SelectNumberFragment;
import org.welrivel.videosoftphone.ui.call.options.MoreOptionsFragment;
import org.welrivel.videosoftphone.ui.call.speaker.SpeakerFragment;
import org.welrivel.videosoftphone.ui.call.views.CallOptionsStatusView;
import org.welrivel.videosoftphone.ui.call.views.ConferenceCallView;
import org.welrivel.videosoftphone.ui.call.views.VideoCallView;

/**
 * The call screen's observers and view listeners, told apart by index: 0 the screen state, 1 a
 * changed video size, 2 the loading flag, 3 UI events, 4 to 7 the incoming, audio, video and
 * conference views, 8 the screen events, 9 the picked audio file.
 */
public final class CallActivityListener implements Callback, ActionWithValue, ActivityResultCallback<ActivityResult> {
    public final CallActivity activity;
    public final int index;
    /**
     * Id of the call whose video the video view shows (state listener only), -1 before any.
     */
    public int shownVideoCall = -1;

    public CallActivityListener(CallActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * Both callback interfaces end in onEvent, so one instance can be registered as either kind.
     */
    @Override
    public void invoke(Object value) {
        onEvent(value);
    }

    @Override
    public void onEvent(Object value) {
        // A value of another type than the index expects throws ClassCastException.
        switch (index) {
            case 0:
                render((CallScreenState) value);
                return;
            case 1:
                resizeVideo((SipCallSlot) value);
                return;
            case 2:
                // Only Boolean.TRUE shows the progress view; false, null or any other value hides
                // it.
                activity.binding.progressView.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            case 3:
                if (value instanceof CallUiEvent.Finish) {
                    activity.finish();
                } else if (value instanceof CallUiEvent.CallChanged) {
                    activity.binding.videoCallView.sendCallOptions(true);
                }
                // Other UI event types are ignored.
                return;
            case 8:
                onScreenEvent((CallScreenEvent) value);
                return;
            // Indexes 4 to 7, and any index not matched above, treat the value as CallOptions from
            // a call view.
            default:
                onViewEvent((CallOptions) value);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Cancelled picks and results without an intent or a content URI are dropped.
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
            activity.viewModel.playFileUseCase.select(data);
        }
    }

    public void onViewEvent(CallOptions event) {
        CallViewModel viewModel = activity.viewModel;
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Events that match none of the branches are ignored.
        if (event instanceof CallOptions.Update) {
            CallOptions.Update update = (CallOptions.Update) event;
            viewModel.handleAction(new CallAction.SetVideoWindows(update.outgoingVideo, update.incomingVideo));
        } else if (event instanceof ConferenceState) {
            // A conference row's event ends only that participant's call.
            viewModel.handleAction(new CallAction.EndSelected(((ConferenceState) event).callId));
        } else if (event instanceof CallViewEvent.Action) {
            viewModel.handleAction(((CallViewEvent.Action) event).action);
        } else if (event instanceof CallViewEvent.EndCall) {
            SipCallSlot slot = viewModel.callEvents.state.slot;
            // Ends only the shown call; with no shown slot, every call is ended.
            viewModel.handleAction(slot != null ? new CallAction.EndSelected(slot.callId) : new CallAction.EndAll());
        } else if (event instanceof CallViewEvent.ShowSpeaker) {
            // Each request adds a new dialog, even if one with the same tag is already showing.
            new SpeakerFragment().show(fragments, "speaker");
        } else if (event instanceof CallViewEvent.ShowOptions) {
            new MoreOptionsFragment().show(fragments, "options");
        } else if (event instanceof CallViewEvent.ShowCalls) {
            new MultiCallsFragment().show(fragments, "calls");
        }
    }

    public void onScreenEvent(CallScreenEvent event) {
        CallViewModel viewModel = activity.viewModel;
        FragmentManager fragments = activity.getSupportFragmentManager();
        if (event instanceof CallScreenEvent.RequestPermissions) {
            // Refused permissions end the calls: they cannot go on without the microphone.
            activity.permissionLauncher.setKeys(((CallScreenEvent.RequestPermissions) event).permissions)
                    .onDenied(new DispatchRunnable(activity))
                    .onNotAllowed(new DispatchRunnable(activity))
                    .request();
        } else if (event instanceof CallScreenEvent.ShowKeypad) {
            // The repository flag is set before the keypad dialog is added.
            viewModel.callRepository.setKeypadShown(true);
            new DtmfFragment().show(fragments, "dtmf");
        } else if (event instanceof CallScreenEvent.ShowAddCall) {
            SipCallSlot slot = viewModel.callEvents.state.slot;
            // The new call matches the shown one: VIDEO only when a slot exists and is a video
            // call, so with no slot the picker opens for audio.
            CallType type = slot != null && slot.video.isVideoCall ? CallType.VIDEO : CallType.AUDIO;
            SelectNumberFragment.newInstance(type).show(fragments, "add_call");
        } else if (event instanceof CallScreenEvent.ShowCalls) {
            new MultiCallsFragment().show(fragments, "calls");
        } else if (event instanceof CallScreenEvent.ShowChat) {
            SipCallSlot slot = viewModel.callEvents.state.slot;
            // With no shown call there is no number to chat with, so nothing opens.
            if (slot != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                // MainActivity gets the remote number under the "chat" extra.
                intent.putExtra("chat", slot.info.remoteNumber);
                activity.startActivity(intent);
            }
        } else if (event instanceof CallScreenEvent.PickFile) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Limits the picker to audio MIME types; the chosen file comes back in
            // onActivityResult.
            intent.setType("audio/*");
            activity.activityLauncher.launch(intent);
        }
    }

    /**
     * Shows the state's view, hides the others and fills the shown one.
     */
    public void render(CallScreenState state) {
        ActivityCallBinding binding = activity.binding;
        // state.screen indexes this array directly, so its order must follow the CallScreenState
        // screen constants; a screen number outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        View[] views = {binding.audioCallView, binding.videoCallView, binding.incomingCallView, binding.conferenceCallView};
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i == state.screen ? View.VISIBLE : View.GONE);
        }
        View shown = views[state.screen];
        SipCallSlot slot = state.slot;
        // The conference view has no single remote party, so its name, number and timer are not
        // set from the slot.
        if (slot != null && state.screen != CallScreenState.CONFERENCE) {
            setText(shown, R.id.tv_name, slot.info.name);
            setText(shown, R.id.tv_number, slot.info.remoteNumber);
            setText(shown, R.id.tv_timer, state.status);
        }
        // Views without a status strip return null here and are skipped.
        CallOptionsStatusView statusView = shown.findViewById(R.id.call_options_status);
        if (statusView != null) {
            statusView.updateIcons(state.options);
        }
        switch (state.screen) {
            case CallScreenState.AUDIO:
                setIcon(shown, R.id.ib_mic, state.muteIcon);
                // In the audio layout the hold icon goes on the button with id ib_camera_toggle;
                // the video layout uses ib_hold.
                setIcon(shown, R.id.ib_camera_toggle, state.holdIcon);
                setIcon(shown, R.id.ib_speaker, state.speakerIcon);
                break;
            case CallScreenState.VIDEO:
                setIcon(shown, R.id.ib_mic, state.muteIcon);
                setIcon(shown, R.id.ib_hold, state.holdIcon);
                setIcon(shown, R.id.ib_speaker, state.speakerIcon);
                renderVideo(state);
                break;
            case CallScreenState.INCOMING:
                // The extra incoming content is shown only while other calls are ongoing.
                shown.findViewById(R.id.ll_incoming_content).setVisibility(state.hasOngoingCalls ? View.VISIBLE : View.GONE);
                break;
            default:
                setIcon(shown, R.id.ib_conference_speaker, state.speakerIcon);
                renderConference(binding.conferenceCallView, state);
                break;
        }
        // With no screen lock manager the proximity flag is not applied.
        if (activity.screenLockManager != null) {
            activity.screenLockManager.enable(state.proximity);
        }
    }

    /**
     * The preview keeps the configured video size; the video windows are handed to the call again
     * when another call comes on the video view.
     */
    public void renderVideo(CallScreenState state) {
        VideoCallView videoView = activity.binding.videoCallView;
        // With no configured quality the preview keeps its current size.
        if (state.videoQuality != null) {
            videoView.binding.outgoingVideo.resize(state.videoQuality);
        }
        resizeVideo(state.slot);
        // state.slot must not be null here. shownVideoCall starts at -1, so the first video render
        // resends the options; after that only a new call id does. For example, 5 then 7 resends,
        // and 7 again does not.
        if (shownVideoCall != state.slot.callId) {
            shownVideoCall = state.slot.callId;
            videoView.sendCallOptions(true);
        }
    }

    public void resizeVideo(SipCallSlot slot) {
        CallScreenState state = activity.viewModel.callEvents.state;
        // Resizes only for the very slot object the screen shows, not just one with the same id,
        // and only once the remote size is known.
        if (slot != null && state.slot == slot && slot.video.videoScreenSize != null) {
            activity.binding.videoCallView.binding.incomingVideo.resize(slot.video.videoScreenSize, slot.video.isFullScreen);
        }
    }

    /**
     * One participant row per connected call, kept by call id; rows of ended calls go away.
     */
    public void renderConference(ConferenceCallView view, CallScreenState state) {
        LinearLayout container = view.findViewById(R.id.ll_other_calls);
        // Call ids seen in this pass; rows for ids missing from it are removed below.
        Set<Integer> shown = new HashSet<>();
        for (SipCallSlot slot : state.conferenceSlots) {
            shown.add(slot.callId);
            ConferenceSlotView slotView = view.slotViews.get(slot.callId);
            // A row is made once per call id and kept in slotViews, so later states rebind it
            // instead of rebuilding it.
            if (slotView == null) {
                slotView = new ConferenceSlotView(view.getContext());
                slotView.callback = new TaskAdapter(view);
                view.slotViews.put(slot.callId, slotView);
                container.addView(slotView);
            }
            slotView.bind(slot);
        }
        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // map.
        Iterator<Map.Entry<Integer, ConferenceSlotView>> rows = view.slotViews.entrySet().iterator();
        while (rows.hasNext()) {
            Map.Entry<Integer, ConferenceSlotView> row = rows.next();
            if (!shown.contains(row.getKey())) {
                container.removeView(row.getValue());
                rows.remove();
            }
        }
    }

    public static void setText(View parent, int id, String text) {
        TextView textView = parent.findViewById(id);
        // Parents without this id are skipped, so the same calls serve every call layout.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setIcon(View parent, int id, int icon) {
        ImageButton button = parent.findViewById(id);
        // An icon of 0 names no resource, so the button keeps its current image.
        if (button != null && icon != 0) {
            button.setImageResource(icon);
        }
    }
}
