/*
 * Provides CallSpeakerUseCase objects from a repository Provider and an application Provider.
 * create() only stores the providers. Each get() reads one value from each and passes them to
 * newInstance, so a new use case is built on every get().
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallSpeakerUseCase_Factory implements Provider {

    private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

    private final Provider<AbtoApplication> abtoApplicationProvider;

    public CallSpeakerUseCase_Factory(
            Provider<SipCallsRepository> sipCallsRepositoryProvider,
            Provider<AbtoApplication> abtoApplicationProvider) {
        this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
    }

    @Override
    public CallSpeakerUseCase get() {
        // The repository comes first and the application second, matching the constructor.
        return newInstance(sipCallsRepositoryProvider.get(), abtoApplicationProvider.get());
    }

    public static CallSpeakerUseCase_Factory create(
            Provider<SipCallsRepository> sipCallsRepositoryProvider,
            Provider<AbtoApplication> abtoApplicationProvider) {
        return new CallSpeakerUseCase_Factory(sipCallsRepositoryProvider, abtoApplicationProvider);
    }

    public static CallSpeakerUseCase newInstance(
            SipCallsRepository sipCallsRepository, AbtoApplication abtoApplication) {
        return new CallSpeakerUseCase(sipCallsRepository, abtoApplication);
    }
}
