/*
 * Holds the speaker use case, the audio route provider and the event channel for the speaker
 * screen; it keeps no state of its own and starts no work when constructed.
 */
package org.welrivel.videosoftphone.ui.call.speaker;

import org.welrivel.sip.logic.usecases.call.CallSpeakerUseCase;

import unnamed.AudioRouteProvider;
import unnamed.BaseViewModel;
import unnamed.EventChannel;

public class SpeakerViewModel extends BaseViewModel {

    public final CallSpeakerUseCase speakerUseCase;
    public final AudioRouteProvider audioManager;
    public final EventChannel events;

    public SpeakerViewModel(EventChannel events,
                            CallSpeakerUseCase speakerUseCase,
                            AudioRouteProvider audioManager) {
        this.events = events;
        this.speakerUseCase = speakerUseCase;
        this.audioManager = audioManager;
    }

}
