/*
 * Supplies SipLogsUseCase instances from a Context provider and a permission-check provider.
 * create stores the providers, and get resolves both and builds the use case through newInstance.
 */
package org.welrivel.sip.logic.usecases.configs;

import android.content.Context;

import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

import unnamed.Provider;

public final class SipLogsUseCase_Factory implements Provider {

    private final Provider<Context> contextProvider;
    private final Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider;

    /**
     * Stores the providers without calling them; they are first used in get.
     */
    public SipLogsUseCase_Factory(Provider<Context> contextProvider, Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.checkSipPermissionsUseCaseProvider = checkSipPermissionsUseCaseProvider;
    }

    public static SipLogsUseCase_Factory create(Provider<Context> contextProvider, Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider) {
        return new SipLogsUseCase_Factory(contextProvider, checkSipPermissionsUseCaseProvider);
    }

    public static SipLogsUseCase newInstance(Context context, CheckSipPermissionsUseCase checkSipPermissionsUseCase) {
        return new SipLogsUseCase(context, checkSipPermissionsUseCase);
    }

    @Override
    public SipLogsUseCase get() {
        return newInstance(contextProvider.get(), checkSipPermissionsUseCaseProvider.get());
    }
}
