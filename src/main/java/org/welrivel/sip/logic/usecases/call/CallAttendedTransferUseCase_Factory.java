/*
 * Builds CallAttendedTransferUseCase from a single provider of the application. create wraps the
 * provider, and get reads it on each call and passes the result to newInstance.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class CallAttendedTransferUseCase_Factory implements Provider {
    private final Provider<AbtoApplication> abtoApplicationProvider;

    public CallAttendedTransferUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
        this.abtoApplicationProvider = abtoApplicationProvider;
    }

    public static CallAttendedTransferUseCase_Factory create(Provider<AbtoApplication> abtoApplicationProvider) {
        return new CallAttendedTransferUseCase_Factory(abtoApplicationProvider);
    }

    public static CallAttendedTransferUseCase newInstance(AbtoApplication abtoApplication) {
        return new CallAttendedTransferUseCase(abtoApplication);
    }

    @Override
    public CallAttendedTransferUseCase get() {
        // Each get returns a new use case object built from a fresh read of the provider.
        return newInstance(abtoApplicationProvider.get());
    }
}
