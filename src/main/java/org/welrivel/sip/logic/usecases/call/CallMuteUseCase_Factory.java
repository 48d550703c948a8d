/*
 * Supplies CallMuteUseCase objects from a repository Provider and an application Provider.
 * create() stores the two providers. Each get() asks both for a value and hands them to
 * newInstance, so every get() yields a new use case built around whatever the providers return.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallMuteUseCase_Factory implements Provider {
    private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

    private final Provider<AbtoApplication> abtoApplicationProvider;

    public CallMuteUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider,
                                   Provider<AbtoApplication> abtoApplicationProvider) {
        this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
    }

    @Override
    public CallMuteUseCase get() {
        // Provider order matches the constructor: repository first, then application.
        return newInstance(sipCallsRepositoryProvider.get(), abtoApplicationProvider.get());
    }

    public static CallMuteUseCase_Factory create(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<AbtoApplication> abtoApplicationProvider) {
        return new CallMuteUseCase_Factory(sipCallsRepositoryProvider, abtoApplicationProvider);
    }

    public static CallMuteUseCase newInstance(SipCallsRepository sipCallsRepository, AbtoApplication abtoApplication) {
        return new CallMuteUseCase(sipCallsRepository, abtoApplication);
    }
}
