/*
 * Gives the Hilt graph a concrete type for the call screen's action handler; it adds no behaviour
 * and only forwards its eleven dependencies to CallActionHandler.
 */
package unnamed;

import org.welrivel.sip.logic.usecases.call.CallAnswerUseCase;
import org.welrivel.sip.logic.usecases.call.CallEndUseCase;
import org.welrivel.sip.logic.usecases.call.CallHoldUseCase;
import org.welrivel.sip.logic.usecases.call.CallMuteUseCase;
import org.welrivel.sip.logic.usecases.call.CallVideoUseCase;
import org.welrivel.sip.logic.usecases.call.CurrentCallUseCase;
import org.welrivel.sip.logic.usecases.call.SwitchCameraUseCase;

/**
 * The call screen's action handler, as the Hilt graph builds it.
 */
public class CallScreenActionUseCase extends CallActionHandler {

    /**
     * The arguments are passed positionally, so adding or removing a dependency means changing
     * this signature, the super call and CallActionHandler's constructor together.
     */
    public CallScreenActionUseCase(CallHoldUseCase callHoldUseCase,
                                   CallAnswerUseCase callAnswerUseCase,
                                   CallEndUseCase callEndUseCase,
                                   CallScreenStateUseCase callScreenStateUseCase,
                                   CallMuteUseCase callMuteUseCase,
                                   EventChannel events,
                                   CurrentCallUseCase currentCallUseCase,
                                   CallScreenOptionsUseCase callScreenOptionsUseCase,
                                   SwitchCameraUseCase switchCameraUseCase,
                                   CallScreenRepository callScreenRepository,
                                   CallVideoUseCase callVideoUseCase) {
        // Passes every argument through in the order received, with no wrapping, checks or
        // defaults.
        super(callHoldUseCase, callAnswerUseCase, callEndUseCase, callScreenStateUseCase, callMuteUseCase, events,
                currentCallUseCase, callScreenOptionsUseCase, switchCameraUseCase, callScreenRepository, callVideoUseCase);
    }
}
