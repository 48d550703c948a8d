/*
 * Supplies VideoQualityUseCase instances from an AbtoApplication provider, which is resolved only
 * when get is called.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class VideoQualityUseCase_Factory implements Provider {

    private final Provider<AbtoApplication> abtoApplicationProvider;

    public VideoQualityUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
        this.abtoApplicationProvider = abtoApplicationProvider;
    }

    public static VideoQualityUseCase_Factory create(Provider<AbtoApplication> abtoApplicationProvider) {
        return new VideoQualityUseCase_Factory(abtoApplicationProvider);
    }

    public static VideoQualityUseCase newInstance(AbtoApplication abtoApplication) {
        return new VideoQualityUseCase(abtoApplication);
    }

    @Override
    public VideoQualityUseCase get() {
        return newInstance(abtoApplicationProvider.get());
    }
}
