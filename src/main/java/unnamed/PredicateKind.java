/*
 * One class that serves as a list predicate over SIP call slots and as a listener-set callback.
 * Its behaviour is chosen by the integer kind given at construction. The shared constants cover
 * kinds 4 to 13. check maps kinds 6 to 12 to call-slot tests. onListener maps kind 5 to a
 * play-finished notice and every other kind to an init-state change.
 */
package unnamed;

import org.welrivel.java_core.ListUtils;
import org.welrivel.java_core.ListenersSet;
import org.welrivel.sdk.OnPlayFinishedListener;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;

public final class PredicateKind implements ListenersSet.Callback, ListUtils.Predictable {
    public final int kind;
    public static final PredicateKind ARG_TYPE_SIP_CALL_DELEGATE = new PredicateKind(4);
    public static final PredicateKind ARG_TYPE_PLAY_FINISHED = new PredicateKind(5);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_A = new PredicateKind(6);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_B = new PredicateKind(7);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_C = new PredicateKind(8);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_D = new PredicateKind(9);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_E = new PredicateKind(10);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_F = new PredicateKind(11);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_G = new PredicateKind(12);
    public static final PredicateKind ARG_TYPE_CALL_SLOT_H = new PredicateKind(13);

    public PredicateKind(int i) {
        this.kind = i;
    }

    @Override // ListUtils.Predictable
    public boolean check(Object obj) {
        // Every branch casts the argument to SipCallSlot. Kind 9, kind 13 and any value without
        // its own case fall to the default, which returns true when recording is off.
        switch (this.kind) {
            case 6:
                return CallSlotsUseCase.isConnectedCall((SipCallSlot) obj);
            case 7:
                return CallSlotsUseCase.isCallCurrent((SipCallSlot) obj);
            case 8:
                return CallSlotsUseCase.isIncomingUnconnected((SipCallSlot) obj);
            case 9:
            default:
                return !((SipCallSlot) obj).options.isCallRecording;
            case 10:
                return ((SipCallSlot) obj).options.isCallRecording;
            case 11:
                return !((SipCallSlot) obj).options.isLocalHold;
            case 12:
                SipCallSlot.Video video = ((SipCallSlot) obj).video;
                // True only for a video call that is not sending video. For example, isVideoCall
                // true with isSendVideoEnabled false gives true, while any non-video call gives
                // false.
                return (!video.isVideoCall || video.isSendVideoEnabled) ? false : true;
        }
    }

    @Override // ListenersSet.Callback
    public void onListener(Object obj) {
        // Kind 5 notifies a play-finished listener. Every other kind casts to
        // SipCallEventsListener, including the call-slot kinds, so the object passed in must match
        // the kind.
        switch (this.kind) {
            case 5:
                ((OnPlayFinishedListener) obj).onPlayFinished();
                return;
            default:
                ((SipCallEventsListener) obj).onInitStateChanged();
                return;
        }
    }
}
