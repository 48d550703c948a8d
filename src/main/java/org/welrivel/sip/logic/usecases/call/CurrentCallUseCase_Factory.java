/*
 * Constructs CurrentCallUseCase objects from five Providers: calls repository, call-slot lookup,
 * hold handling, video handling and the SDK application. get() resolves each provider afresh and
 * returns a new use case on every call, so whether dependencies are shared rests on what the
 * providers return.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class CurrentCallUseCase_Factory implements Provider {
  private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

  private final Provider<CallSlotsUseCase> callSlotsUseCaseProvider;

  private final Provider<CallHoldUseCase> callHoldUseCaseProvider;

  private final Provider<CallVideoUseCase> callVideoUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public CurrentCallUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<CallHoldUseCase> callHoldUseCaseProvider, Provider<CallVideoUseCase> callVideoUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider) {
    this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
    this.callSlotsUseCaseProvider = callSlotsUseCaseProvider;
    this.callHoldUseCaseProvider = callHoldUseCaseProvider;
    this.callVideoUseCaseProvider = callVideoUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  @Override
  public CurrentCallUseCase get() {
    // Resolves the providers in constructor order and passes the results straight through.
    return newInstance(sipCallsRepositoryProvider.get(), callSlotsUseCaseProvider.get(), callHoldUseCaseProvider.get(), callVideoUseCaseProvider.get(), abtoApplicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CurrentCallUseCase_Factory create(Provider<SipCallsRepository> sipCallsRepositoryProvider, Provider<CallSlotsUseCase> callSlotsUseCaseProvider, Provider<CallHoldUseCase> callHoldUseCaseProvider, Provider<CallVideoUseCase> callVideoUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider) {
    return new CurrentCallUseCase_Factory(sipCallsRepositoryProvider, callSlotsUseCaseProvider, callHoldUseCaseProvider, callVideoUseCaseProvider, abtoApplicationProvider);
  }

  /**
   * Builds the use case directly for callers that already hold all five dependencies.
   */
  public static CurrentCallUseCase newInstance(SipCallsRepository sipCallsRepository, CallSlotsUseCase callSlotsUseCase, CallHoldUseCase callHoldUseCase, CallVideoUseCase callVideoUseCase, AbtoApplication abtoApplication) {
    return new CurrentCallUseCase(sipCallsRepository, callSlotsUseCase, callHoldUseCase, callVideoUseCase, abtoApplication);
  }
}
