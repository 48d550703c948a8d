/*
 * Gives the Hilt graph a concrete type for the call screen's permission checker; it adds no
 * behaviour and passes its four dependencies to CallPermissionsChecker.
 */
package unnamed;

import org.welrivel.sip.logic.usecases.call.CallEndUseCase;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

/**
 * The call screen's permission check, as the Hilt graph builds it.
 */
public class CallScreenPermissionsUseCase extends CallPermissionsChecker {

    public CallScreenPermissionsUseCase(CallSlotsUseCase callSlotsUseCase,
                                        CheckSipPermissionsUseCase checkSipPermissionsUseCase,
                                        EventChannel events,
                                        CallEndUseCase callEndUseCase) {
        // Passed positionally in the superclass's order: slots, permission check, events,
        // end-call.
        super(callSlotsUseCase, checkSipPermissionsUseCase, events, callEndUseCase);
    }
}
