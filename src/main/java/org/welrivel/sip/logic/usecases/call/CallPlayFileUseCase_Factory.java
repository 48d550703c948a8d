/*
 * Creates CallPlayFileUseCase objects from Providers for the application, the slot queries and the
 * Android Context. create() only records the three providers. Each get() reads one value from each
 * and passes them to newInstance, so a new use case comes back on every get().
 */
package org.welrivel.sip.logic.usecases.call;

import android.content.Context;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class CallPlayFileUseCase_Factory implements Provider {
    private final Provider<AbtoApplication> abtoApplicationProvider;

    private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;

    private final Provider<Context> contextProvider;

    public CallPlayFileUseCase_Factory(
            Provider<AbtoApplication> abtoApplicationProvider,
            Provider<CallSlotsUseCase> callSlotsUseCaseProvider,
            Provider<Context> contextProvider) {
        this.abtoApplicationProvider = abtoApplicationProvider;
        this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CallPlayFileUseCase get() {
        // Argument order matches the constructor: application, slots use case, then context.
        return newInstance(abtoApplicationProvider.get(), callSlotsUseCaseProvider.get(), contextProvider.get());
    }

    public static CallPlayFileUseCase_Factory create(
            Provider<AbtoApplication> abtoApplicationProvider,
            Provider<CallSlotsUseCase> callSlotsUseCaseProvider,
            Provider<Context> contextProvider) {
        return new CallPlayFileUseCase_Factory(abtoApplicationProvider, callSlotsUseCaseProvider, contextProvider);
    }

    public static CallPlayFileUseCase newInstance(
            AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase, Context context) {
        return new CallPlayFileUseCase(abtoApplication, callSlotsUseCase, context);
    }
}
