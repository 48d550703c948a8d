/*
 * Builds DeviceRotationUseCase objects from three providers. get() asks the context, application
 * and call-slots providers for a value each time it runs and hands them to newInstance, which
 * calls the use case constructor. create() is a static form of the constructor, and newInstance
 * lets a caller that already holds the three values skip the providers.
 */
package org.welrivel.sip.logic.usecases.call;

import android.content.Context;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class DeviceRotationUseCase_Factory implements Provider<DeviceRotationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;

  public DeviceRotationUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
  }

  @Override
  public DeviceRotationUseCase get() {
    // Each call fetches values from all three providers, so whether the parts are shared is up to
    // those providers, not this factory.
    return newInstance(contextProvider.get(), abtoApplicationProvider.get(), callSlotsUseCaseProvider.get());
  }

  public static DeviceRotationUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
    return new DeviceRotationUseCase_Factory(contextProvider, abtoApplicationProvider, callSlotsUseCaseProvider);
  }

  public static DeviceRotationUseCase newInstance(Context context, AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase) {
    return new DeviceRotationUseCase(context, abtoApplication, callSlotsUseCase);
  }
}
