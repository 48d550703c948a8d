package unnamed;

import org.welrivel.sip.logic.usecases.call.CallEndUseCase;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

/**
 * What the call screen needs to ask for the permissions of its calls, and to end the calls when
 * they are refused.
 */
public class CallPermissionsChecker {
    public final CallSlotsUseCase callState;
    public final CheckSipPermissionsUseCase permissionsHelper;
    public final EventChannel events;
    public final CallEndUseCase endCallUseCase;

    public CallPermissionsChecker(CallSlotsUseCase callState,
                                  CheckSipPermissionsUseCase permissionsHelper,
                                  EventChannel events,
                                  CallEndUseCase endCallUseCase) {
        this.callState = callState;
        this.permissionsHelper = permissionsHelper;
        this.events = events;
        this.endCallUseCase = endCallUseCase;
    }
}
