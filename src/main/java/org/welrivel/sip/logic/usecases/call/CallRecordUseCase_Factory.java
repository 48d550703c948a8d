/*
 * Produces CallRecordUseCase objects from a permission-check Provider and an application Provider.
 * create() keeps the providers without building anything. Each get() reads both and calls
 * newInstance, which invokes the constructor, so every get() returns a new use case.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

import unnamed.Provider;

public final class CallRecordUseCase_Factory implements Provider {
    private final Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider;

    private final Provider<AbtoApplication> abtoApplicationProvider;

    public CallRecordUseCase_Factory(
            Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider,
            Provider<AbtoApplication> abtoApplicationProvider) {
        this.checkSipPermissionsUseCaseProvider = checkSipPermissionsUseCaseProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
    }

    @Override
    public CallRecordUseCase get() {
        // The permission checker comes first, then the application, as the constructor expects.
        return newInstance(checkSipPermissionsUseCaseProvider.get(), abtoApplicationProvider.get());
    }

    public static CallRecordUseCase_Factory create(
            Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider,
            Provider<AbtoApplication> abtoApplicationProvider) {
        return new CallRecordUseCase_Factory(checkSipPermissionsUseCaseProvider, abtoApplicationProvider);
    }

    public static CallRecordUseCase newInstance(
            CheckSipPermissionsUseCase checkSipPermissionsUseCase, AbtoApplication abtoApplication) {
        return new CallRecordUseCase(checkSipPermissionsUseCase, abtoApplication);
    }
}
