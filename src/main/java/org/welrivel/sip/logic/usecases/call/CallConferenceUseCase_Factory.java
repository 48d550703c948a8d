/*
 * Builds CallConferenceUseCase from five providers, one for each constructor argument, in the same
 * order. The constructor and create only store the providers. Nothing is resolved until get, which
 * reads each provider once and forwards the five values to newInstance. newInstance can also be
 * called directly with ready-made dependencies, bypassing the providers.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallConferenceUseCase_Factory implements Provider {
    /**
     * Holds providers rather than values, so every get asks each of them again.
     */
    private final Provider<SipCallsRepository> sipCallsRepositoryProvider;
    private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;
    private final Provider<AbtoApplication> abtoApplicationProvider;
    private final Provider<CallRecordUseCase> callRecordUseCaseProvider;
    private final Provider<CallHoldUseCase> callHoldUseCaseProvider;

    public CallConferenceUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<CallRecordUseCase> callRecordUseCaseProvider, Provider<CallHoldUseCase> callHoldUseCaseProvider) {
        this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
        this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
        this.callRecordUseCaseProvider = callRecordUseCaseProvider;
        this.callHoldUseCaseProvider = callHoldUseCaseProvider;
    }

    /**
     * Equivalent to the constructor: a static entry point that adds no checks.
     */
    public static CallConferenceUseCase_Factory create(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<CallRecordUseCase> callRecordUseCaseProvider, Provider<CallHoldUseCase> callHoldUseCaseProvider) {
        return new CallConferenceUseCase_Factory(sipCallsRepositoryProvider, callSlotsUseCaseProvider, abtoApplicationProvider, callRecordUseCaseProvider, callHoldUseCaseProvider);
    }

    public static CallConferenceUseCase newInstance(SipCallsRepository sipCallsRepository, CallSlotsUseCase callSlotsUseCase, AbtoApplication abtoApplication, CallRecordUseCase callRecordUseCase, CallHoldUseCase callHoldUseCase) {
        return new CallConferenceUseCase(sipCallsRepository, callSlotsUseCase, abtoApplication, callRecordUseCase, callHoldUseCase);
    }

    @Override
    public CallConferenceUseCase get() {
        // Argument order must match the CallConferenceUseCase constructor: repository, slots,
        // application, record, hold. Each call returns a new use case object.
        return newInstance(sipCallsRepositoryProvider.get(), callSlotsUseCaseProvider.get(), abtoApplicationProvider.get(), callRecordUseCaseProvider.get(), callHoldUseCaseProvider.get());
    }
}
