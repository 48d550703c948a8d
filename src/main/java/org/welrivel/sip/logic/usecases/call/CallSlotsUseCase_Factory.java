/*
 * Creates CallSlotsUseCase objects from a repository Provider. create() stores the provider, and
 * each get() reads it and builds a new use case through newInstance.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallSlotsUseCase_Factory implements Provider {
    private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

    public CallSlotsUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider) {
        this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
    }

    @Override
    public CallSlotsUseCase get() {
        return newInstance(sipCallsRepositoryProvider.get());
    }

    public static CallSlotsUseCase_Factory create(
            Provider<SipCallsRepository> sipCallsRepositoryProvider) {
        return new CallSlotsUseCase_Factory(sipCallsRepositoryProvider);
    }

    public static CallSlotsUseCase newInstance(SipCallsRepository sipCallsRepository) {
        return new CallSlotsUseCase(sipCallsRepository);
    }
}
