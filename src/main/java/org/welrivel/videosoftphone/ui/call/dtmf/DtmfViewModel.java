/*
 * Holds the DTMF use case and the event channel for the DTMF screen; it keeps no state and starts
 * no work when constructed.
 */
package org.welrivel.videosoftphone.ui.call.dtmf;

import org.welrivel.sip.logic.usecases.call.CallDtmfUseCase;

import unnamed.BaseViewModel;
import unnamed.EventChannel;

public class DtmfViewModel extends BaseViewModel {

    public final CallDtmfUseCase dtmfUseCase;
    public final EventChannel events;

    public DtmfViewModel(EventChannel events,
                         CallDtmfUseCase dtmfUseCase) {
        this.events = events;
        this.dtmfUseCase = dtmfUseCase;
    }
}
