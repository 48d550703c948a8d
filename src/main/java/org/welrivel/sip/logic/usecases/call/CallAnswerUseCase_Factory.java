/*
 * Builds CallAnswerUseCase instances from three providers, one for each constructor argument.
 * create and the constructor only store the providers. get pulls a value from each provider on
 * every call and hands the values to newInstance, which constructs a new use case.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class CallAnswerUseCase_Factory implements Provider {
    /**
     * Kept as an unresolved provider, so each get asks it again.
     */
    private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;
    private final Provider<AbtoApplication> abtoApplicationProvider;
    private final Provider<CurrentCallUseCase> currentCallUseCaseProvider;

    public CallAnswerUseCase_Factory(Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<CurrentCallUseCase> currentCallUseCaseProvider) {
        this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
        this.currentCallUseCaseProvider = currentCallUseCaseProvider;
    }

    public static CallAnswerUseCase_Factory create(Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<CurrentCallUseCase> currentCallUseCaseProvider) {
        return new CallAnswerUseCase_Factory(callSlotsUseCaseProvider, abtoApplicationProvider, currentCallUseCaseProvider);
    }

    public static CallAnswerUseCase newInstance(CallSlotsUseCase callSlotsUseCase, AbtoApplication abtoApplication, CurrentCallUseCase currentCallUseCase) {
        return new CallAnswerUseCase(callSlotsUseCase, abtoApplication, currentCallUseCase);
    }

    @Override
    public CallAnswerUseCase get() {
        // Providers are read in constructor order: slots, application, current call. Calling get
        // twice calls each provider twice and returns two distinct use case objects.
        return newInstance(callSlotsUseCaseProvider.get(), abtoApplicationProvider.get(), currentCallUseCaseProvider.get());
    }
}
