/*
 * Builds CallHoldUseCase instances from three Provider sources, one per constructor argument.
 * create() only wraps the providers and builds nothing until get() runs. get() pulls a value from
 * each provider and passes them to newInstance, which calls the constructor directly. Every get()
 * returns a new CallHoldUseCase, and its dependencies are whatever each provider hands out.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallHoldUseCase_Factory implements Provider {
    private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

    private final Provider<AbtoApplication> abtoApplicationProvider;

    private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;

    public CallHoldUseCase_Factory(
            Provider<SipCallsRepository> sipCallsRepositoryProvider,
            Provider<AbtoApplication> abtoApplicationProvider,
            Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
        this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
        this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
    }

    @Override
    public CallHoldUseCase get() {
        // Arguments are fetched in constructor order: repository, application, then the slots use
        // case.
        return newInstance(sipCallsRepositoryProvider.get(), abtoApplicationProvider.get(), callSlotsUseCaseProvider.get());
    }

    public static CallHoldUseCase_Factory create(
            Provider<SipCallsRepository> sipCallsRepositoryProvider,
            Provider<AbtoApplication> abtoApplicationProvider,
            Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
        return new CallHoldUseCase_Factory(sipCallsRepositoryProvider, abtoApplicationProvider, callSlotsUseCaseProvider);
    }

    public static CallHoldUseCase newInstance(SipCallsRepository sipCallsRepository, AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase) {
        return new CallHoldUseCase(sipCallsRepository, abtoApplication, callSlotsUseCase);
    }
}
