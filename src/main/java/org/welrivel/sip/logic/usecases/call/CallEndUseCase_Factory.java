/*
 * Builds CallEndUseCase from three providers held in constructor order: repository, call slots and
 * application. create and the constructor only store the providers, so nothing is resolved until
 * get.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallEndUseCase_Factory implements Provider {
    /**
     * Kept as a provider, so the repository is fetched again on each get.
     */
    private final Provider<SipCallsRepository> sipCallsRepositoryProvider;
    private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;
    private final Provider<AbtoApplication> abtoApplicationProvider;

    public CallEndUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider) {
        this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
        this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
    }

    public static CallEndUseCase_Factory create(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider) {
        return new CallEndUseCase_Factory(sipCallsRepositoryProvider, callSlotsUseCaseProvider, abtoApplicationProvider);
    }

    public static CallEndUseCase newInstance(SipCallsRepository sipCallsRepository, CallSlotsUseCase callSlotsUseCase, AbtoApplication abtoApplication) {
        return new CallEndUseCase(sipCallsRepository, callSlotsUseCase, abtoApplication);
    }

    @Override
    public CallEndUseCase get() {
        // Reads each provider once per call and passes the values through newInstance, so every
        // get yields a new use case object. newInstance can be used directly when the three
        // dependencies are already at hand.
        return newInstance(sipCallsRepositoryProvider.get(), callSlotsUseCaseProvider.get(), abtoApplicationProvider.get());
    }
}
