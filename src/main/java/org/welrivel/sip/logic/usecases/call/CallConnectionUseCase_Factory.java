/*
 * Builds CallConnectionUseCase from four providers, held in constructor order: repository, slots,
 * current call and speaker. create and the constructor only store them. get reads each provider
 * once per call and passes the values to newInstance. newInstance calls the constructor directly
 * for code that already holds the dependencies.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallConnectionUseCase_Factory implements Provider {
    /**
     * Providers are kept unresolved so each get can obtain current values from them.
     */
    private final Provider<SipCallsRepository> sipCallsRepositoryProvider;
    private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;
    private final Provider<CurrentCallUseCase> currentCallUseCaseProvider;
    private final Provider<CallSpeakerUseCase> callSpeakerUseCaseProvider;

    public CallConnectionUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<CurrentCallUseCase> currentCallUseCaseProvider, Provider<CallSpeakerUseCase> callSpeakerUseCaseProvider) {
        this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
        this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
        this.currentCallUseCaseProvider = currentCallUseCaseProvider;
        this.callSpeakerUseCaseProvider = callSpeakerUseCaseProvider;
    }

    public static CallConnectionUseCase_Factory create(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<CurrentCallUseCase> currentCallUseCaseProvider, Provider<CallSpeakerUseCase> callSpeakerUseCaseProvider) {
        return new CallConnectionUseCase_Factory(sipCallsRepositoryProvider, callSlotsUseCaseProvider, currentCallUseCaseProvider, callSpeakerUseCaseProvider);
    }

    public static CallConnectionUseCase newInstance(SipCallsRepository sipCallsRepository, CallSlotsUseCase callSlotsUseCase, CurrentCallUseCase currentCallUseCase, CallSpeakerUseCase callSpeakerUseCase) {
        return new CallConnectionUseCase(sipCallsRepository, callSlotsUseCase, currentCallUseCase, callSpeakerUseCase);
    }

    @Override
    public CallConnectionUseCase get() {
        // The order here must match newInstance's parameters. The four provided types all differ,
        // so swapping two of them would not compile.
        return newInstance(sipCallsRepositoryProvider.get(), callSlotsUseCaseProvider.get(), currentCallUseCaseProvider.get(), callSpeakerUseCaseProvider.get());
    }
}
