/*
 * Builds the options menu from snapshots of the call slots and routes each selected item id.
 * buildMenu adds all fourteen items every time and only toggles their visibility. onItemSelected
 * either calls a use case directly or sends a CallScreenEvent or FragmentEvent.ShowDialog on the
 * shared event channel, then sends FragmentEvent.Dismiss. Only a failed sample copy and unknown
 * ids return without dismissing. Playback is tracked by each slot's options.isFilePlaying flag:
 * playSample sets it, stopPlaying clears it, and buildMenu reads it to offer the stop item.
 */
package org.welrivel.videosoftphone.ui.call.options;

import android.view.Menu;

import java.util.List;

import org.welrivel.java_core.ListUtils;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.call.CallHoldUseCase;
import org.welrivel.sip.logic.usecases.call.CallPlayFileUseCase;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;
import org.welrivel.sip.logic.usecases.call.CallVideoUseCase;
import org.welrivel.videosoftphone.R;

import unnamed.BaseViewModel;
import unnamed.CallScreenEvent;
import unnamed.CallScreenOptionsUseCase;
import unnamed.CallScreenStateUseCase;
import unnamed.CopyAssetsUseCase;
import unnamed.EventChannel;
import unnamed.FragmentEvent;
import unnamed.PredicateKind;
import unnamed.RecordMode;
import unnamed.MenuBottomSheetFragment;
import unnamed.StringProvider;

/**
 * The more-options menu of the call screen. Items are offered by the state of the calls; an
 * item either acts here (hold, play, video) or asks the call screen or the next dialog to, then
 * closes the menu.
 */
public class MoreOptionsViewModel extends BaseViewModel implements MenuBottomSheetFragment.MenuHandler {
    /**
     * add passes each id as the menu order too, so renumbering these changes the order shown.
     */
    public static final int ITEM_KEYPAD = 1;
    public static final int ITEM_ADD_CALL = 2;
    public static final int ITEM_CALLS = 3;
    public static final int ITEM_CHAT = 4;
    public static final int ITEM_HOLD = 5;
    public static final int ITEM_RECORD = 6;
    public static final int ITEM_STOP_RECORD = 7;
    public static final int ITEM_TRANSFER = 8;
    public static final int ITEM_ATTENDED_TRANSFER = 9;
    public static final int ITEM_PLAY_FILE = 10;
    public static final int ITEM_PLAY_SAMPLE = 11;
    public static final int ITEM_STOP_PLAYING = 12;
    public static final int ITEM_VIDEO = 13;
    public static final int ITEM_FULL_SCREEN = 14;

    public final SipCallsRepository callsRepository;
    public final EventChannel events;
    public final StringProvider strings;
    public final CallPlayFileUseCase playFileUseCase;
    public final CallScreenOptionsUseCase optionsUseCase;
    public final CallSlotsUseCase slotsUseCase;
    public final CallVideoUseCase videoUseCase;
    public final CallScreenStateUseCase stateUseCase;
    public final CopyAssetsUseCase copyAssetsUseCase;
    public final CallHoldUseCase holdUseCase;

    public MoreOptionsViewModel(SipCallsRepository callsRepository,
                                EventChannel events,
                                StringProvider strings,
                                CallPlayFileUseCase playFileUseCase,
                                CallScreenOptionsUseCase optionsUseCase,
                                CallSlotsUseCase slotsUseCase,
                                CallVideoUseCase videoUseCase,
                                CallScreenStateUseCase stateUseCase,
                                CopyAssetsUseCase copyAssetsUseCase,
                                CallHoldUseCase holdUseCase) {
        this.callsRepository = callsRepository;
        this.events = events;
        this.strings = strings;
        this.playFileUseCase = playFileUseCase;
        this.optionsUseCase = optionsUseCase;
        this.slotsUseCase = slotsUseCase;
        this.videoUseCase = videoUseCase;
        this.stateUseCase = stateUseCase;
        this.copyAssetsUseCase = copyAssetsUseCase;
        this.holdUseCase = holdUseCase;
    }

    public void buildMenu(Menu menu) {
        List<SipCallSlot> connected = slotsUseCase.getListOfConnectedCalls();
        List<SipCallSlot> current = slotsUseCase.getListOfCurrentCalls();
        SipCallSlot shown = slotsUseCase.getFirstCurrentCallSlot();
        // inCall means at least one connected call. Keypad, hold, transfer and both play items
        // depend on it.
        boolean inCall = !connected.isEmpty();
        // Counts every slot in the repository map, connected or not. The calls item shows from two
        // upward, e.g. one connected slot and one unconnected slot give 2.
        int calls = callsRepository.state.slotsMap.size();
        add(menu, ITEM_KEYPAD, R.string.option_keypad, inCall);
        // Add call is always visible.
        add(menu, ITEM_ADD_CALL, R.string.option_add_call, true);
        add(menu, ITEM_CALLS, R.string.option_calls, calls > 1);
        add(menu, ITEM_CHAT, R.string.option_chat, shown != null);
        // One locally held current call is enough to turn the title into Resume.
        boolean held = ListUtils.isContains(current, (SipCallSlot slot) -> slot.options.isLocalHold);
        add(menu, ITEM_HOLD, held ? R.string.option_resume : R.string.option_hold, inCall);
        add(menu, ITEM_RECORD, R.string.option_record, ListUtils.isContains(connected, PredicateKind.ARG_TYPE_CALL_SLOT_D));
        add(menu, ITEM_STOP_RECORD, R.string.option_stop_record, ListUtils.isContains(connected, PredicateKind.ARG_TYPE_CALL_SLOT_E));
        add(menu, ITEM_TRANSFER, R.string.option_transfer, inCall);
        // Attended transfer needs at least two connected calls.
        add(menu, ITEM_ATTENDED_TRANSFER, R.string.option_attended_transfer, connected.size() > 1);
        boolean playing = ListUtils.isContains(current, (SipCallSlot slot) -> slot.options.isFilePlaying);
        add(menu, ITEM_PLAY_FILE, R.string.option_play_file, inCall);
        add(menu, ITEM_PLAY_SAMPLE, R.string.option_play_sample, inCall);
        add(menu, ITEM_STOP_PLAYING, R.string.option_stop_playing, playing);
        // shown is null-checked here, so the full-screen line dereferences shown only when video
        // is true.
        boolean video = shown != null && shown.video.isVideoCall;
        boolean videoOff = ListUtils.isContains(current, PredicateKind.ARG_TYPE_CALL_SLOT_G);
        // The title depends on any current slot matching ARG_TYPE_CALL_SLOT_G, while visibility
        // depends only on the shown call being a video call.
        add(menu, ITEM_VIDEO, videoOff ? R.string.option_video_on : R.string.option_video_off, video);
        add(menu, ITEM_FULL_SCREEN, R.string.option_full_screen, video && shown.video.isShowVideoScreen);
    }

    public void add(Menu menu, int itemId, int title, boolean visible) {
        // The same id goes in as the order argument, and the title is resolved through
        // StringProvider.
        menu.add(Menu.NONE, itemId, itemId, strings.getString(title)).setVisible(visible);
    }

    @Override
    public void onItemSelected(int itemId) {
        switch (itemId) {
            case ITEM_KEYPAD:
                events.channel.sendValue(new CallScreenEvent.ShowKeypad());
                break;
            case ITEM_ADD_CALL:
                events.channel.sendValue(new CallScreenEvent.ShowAddCall());
                break;
            case ITEM_CALLS:
                events.channel.sendValue(new CallScreenEvent.ShowCalls());
                break;
            case ITEM_CHAT:
                events.channel.sendValue(new CallScreenEvent.ShowChat());
                break;
            case ITEM_HOLD:
                // Hold toggles through the use case directly, with no event.
                holdUseCase.changeHoldForCurrentSlots();
                break;
            case ITEM_RECORD:
                // Record, stop record, transfer and attended transfer each send a ShowDialog that
                // differs only in its RecordMode.
                events.channel.sendValue(new FragmentEvent.ShowDialog(RecordMode.START_RECORD, null));
                break;
            case ITEM_STOP_RECORD:
                events.channel.sendValue(new FragmentEvent.ShowDialog(RecordMode.STOP_RECORD, null));
                break;
            case ITEM_TRANSFER:
                events.channel.sendValue(new FragmentEvent.ShowDialog(RecordMode.TRANSFER, null));
                break;
            case ITEM_ATTENDED_TRANSFER:
                events.channel.sendValue(new FragmentEvent.ShowDialog(RecordMode.ATTENDED_TRANSFER, null));
                break;
            case ITEM_PLAY_FILE:
                events.channel.sendValue(new CallScreenEvent.PickFile());
                break;
            case ITEM_PLAY_SAMPLE:
                // A failed copy leaves the menu open and reports sample_not_copied instead of
                // dismissing.
                if (!playSample()) {
                    events.channel.sendValue(new FragmentEvent.ShowMessage(strings.getString(R.string.sample_not_copied)));
                    return;
                }
                break;
            case ITEM_STOP_PLAYING:
                stopPlaying();
                break;
            case ITEM_VIDEO:
                // The slot is read again here rather than taken from the buildMenu snapshot. With
                // no current slot, the item only dismisses.
                SipCallSlot slot = slotsUseCase.getFirstCurrentCallSlot();
                if (slot != null) {
                    // Sends the opposite of the current send-video flag, then refreshes the
                    // options use case.
                    videoUseCase.enableVideo(!slot.video.isSendVideoEnabled);
                    optionsUseCase.refresh();
                }
                break;
            case ITEM_FULL_SCREEN:
                SipCallSlot videoSlot = slotsUseCase.getFirstCurrentCallSlot();
                if (videoSlot != null) {
                    // Toggles full screen against the slot's current isFullScreen.
                    videoUseCase.enableFullScreen(!videoSlot.video.isFullScreen);
                }
                break;
            default:
                // Unknown ids return before the dismiss below.
                return;
        }
        // Every handled item except a failed sample reaches this line, so the menu closes after
        // the action.
        events.channel.sendValue(new FragmentEvent.Dismiss());
    }

    /**
     * Copies the sample file out of the assets and plays it into the current connected calls.
     */
    public boolean playSample() {
        // A null path means the copy failed, and the caller then shows the message.
        String path = copyAssetsUseCase.copy(CopyAssetsUseCase.SAMPLE_FILE);
        if (path == null) {
            return false;
        }
        for (SipCallSlot slot : slotsUseCase.getListOfCurrentCalls()) {
            // Only connected slots get the flag and playback. Other slots in the current list are
            // skipped.
            if (slot.state.isCallConnected) {
                slot.options.isFilePlaying = true;
                playFileUseCase.startPlay(slot.callId, path);
            }
        }
        // Returns true even when no current call is connected and nothing plays.
        return true;
    }

    /**
     * Stops only slots flagged as playing and clears the flag after each stop, so a slot no longer
     * in the current list keeps its flag.
     */
    public void stopPlaying() {
        for (SipCallSlot slot : slotsUseCase.getListOfCurrentCalls()) {
            if (slot.options.isFilePlaying) {
                playFileUseCase.stopPlay(slot.callId);
                slot.options.isFilePlaying = false;
            }
        }
    }
}
