/*
 * Builds CallVideoUseCase objects from three Providers, one per constructor argument. get() pulls
 * a value from each provider at call time and returns a new use case every time. create only wraps
 * providers into a factory, and newInstance builds straight from values already resolved.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CallVideoUseCase_Factory implements Provider {
  private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;

  public CallVideoUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
    this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
  }

  @Override
  public CallVideoUseCase get() {
    // The providers are read in constructor order: calls repository, SDK application, then the
    // call-slot use case.
    return newInstance(sipCallsRepositoryProvider.get(), abtoApplicationProvider.get(), callSlotsUseCaseProvider.get());
  }

  public static CallVideoUseCase_Factory create(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider) {
    return new CallVideoUseCase_Factory(sipCallsRepositoryProvider, abtoApplicationProvider, callSlotsUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, with no provider
   * involved.
   */
  public static CallVideoUseCase newInstance(SipCallsRepository sipCallsRepository, AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase) {
    return new CallVideoUseCase(sipCallsRepository, abtoApplication, callSlotsUseCase);
  }
}
