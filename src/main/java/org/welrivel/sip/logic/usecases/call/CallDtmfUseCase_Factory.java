/*
 * Builds CallDtmfUseCase from two providers: the application and the call slots use case. The
 * constructor and create only store them. get reads both on every call and passes them to
 * newInstance, which constructs a new use case.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class CallDtmfUseCase_Factory implements Provider {
    private final Provider<AbtoApplication> abtoApplicationProvider;
    private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;

    public CallDtmfUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
        this.abtoApplicationProvider = abtoApplicationProvider;
        this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
    }

    public static CallDtmfUseCase_Factory create(Provider<AbtoApplication> abtoApplicationProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
        return new CallDtmfUseCase_Factory(abtoApplicationProvider, callSlotsUseCaseProvider);
    }

    public static CallDtmfUseCase newInstance(AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase) {
        return new CallDtmfUseCase(abtoApplication, callSlotsUseCase);
    }

    @Override
    public CallDtmfUseCase get() {
        // Arguments follow the CallDtmfUseCase constructor order: application first, then slots.
        return newInstance(abtoApplicationProvider.get(), callSlotsUseCaseProvider.get());
    }
}
