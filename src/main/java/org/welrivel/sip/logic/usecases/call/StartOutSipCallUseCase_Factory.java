/*
 * Builds StartOutSipCallUseCase objects from nine providers. get() reads one value from each
 * provider on every call and passes them to newInstance, which forwards them to the use case
 * constructor in the same order. create() is a static form of the constructor, and newInstance
 * serves callers that already hold the nine values. Because nothing is cached, each get() yields a
 * new use case, and the providers decide whether its repositories and helpers are shared.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.common.CheckNetworkUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

import unnamed.Provider;

public final class StartOutSipCallUseCase_Factory implements Provider<StartOutSipCallUseCase> {
  /**
   * Each field keeps a provider that is read only when get() runs.
   */
  private final Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider;

  private final Provider<CreateCallSlotUseCase> createCallSlotUseCaseProvider;

  private final Provider<CheckNetworkUseCase> checkNetworkUseCaseProvider;

  private final Provider<CheckLocalCallUseCase> checkLocalCallUseCaseProvider;

  private final Provider<CallHoldUseCase> callHoldUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

  private final Provider<CallSpeakerUseCase> callSpeakerUseCaseProvider;

  /**
   * The constructor only stores the nine providers, so building the factory resolves none of the
   * dependencies.
   */
  public StartOutSipCallUseCase_Factory(
      Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider,
      Provider<CreateCallSlotUseCase> createCallSlotUseCaseProvider,
      Provider<CheckNetworkUseCase> checkNetworkUseCaseProvider,
      Provider<CheckLocalCallUseCase> checkLocalCallUseCaseProvider,
      Provider<CallHoldUseCase> callHoldUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<CallSpeakerUseCase> callSpeakerUseCaseProvider) {
    this.checkSipPermissionsUseCaseProvider = checkSipPermissionsUseCaseProvider;
    this.createCallSlotUseCaseProvider = createCallSlotUseCaseProvider;
    this.checkNetworkUseCaseProvider = checkNetworkUseCaseProvider;
    this.checkLocalCallUseCaseProvider = checkLocalCallUseCaseProvider;
    this.callHoldUseCaseProvider = callHoldUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
    this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
    this.callSpeakerUseCaseProvider = callSpeakerUseCaseProvider;
  }

  @Override
  public StartOutSipCallUseCase get() {
    // One value is read from each of the nine providers on every call, in the order the use case
    // constructor expects, so every get() returns a new StartOutSipCallUseCase.
    return newInstance(checkSipPermissionsUseCaseProvider.get(), createCallSlotUseCaseProvider.get(), checkNetworkUseCaseProvider.get(), checkLocalCallUseCaseProvider.get(), callHoldUseCaseProvider.get(), abtoApplicationProvider.get(), getSipAccountUseCaseProvider.get(), sipCallsRepositoryProvider.get(), callSpeakerUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static StartOutSipCallUseCase_Factory create(
      Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider,
      Provider<CreateCallSlotUseCase> createCallSlotUseCaseProvider,
      Provider<CheckNetworkUseCase> checkNetworkUseCaseProvider,
      Provider<CheckLocalCallUseCase> checkLocalCallUseCaseProvider,
      Provider<CallHoldUseCase> callHoldUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<CallSpeakerUseCase> callSpeakerUseCaseProvider) {
    return new StartOutSipCallUseCase_Factory(checkSipPermissionsUseCaseProvider, createCallSlotUseCaseProvider, checkNetworkUseCaseProvider, checkLocalCallUseCaseProvider, callHoldUseCaseProvider, abtoApplicationProvider, getSipAccountUseCaseProvider, sipCallsRepositoryProvider, callSpeakerUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the nine values build the use case without any provider.
   */
  public static StartOutSipCallUseCase newInstance(
      CheckSipPermissionsUseCase checkSipPermissionsUseCase,
      CreateCallSlotUseCase createCallSlotUseCase, CheckNetworkUseCase checkNetworkUseCase,
      CheckLocalCallUseCase checkLocalCallUseCase, CallHoldUseCase callHoldUseCase,
      AbtoApplication abtoApplication, GetSipAccountUseCase getSipAccountUseCase,
      SipCallsRepository sipCallsRepository, CallSpeakerUseCase callSpeakerUseCase) {
    // All nine parameter types differ, so an argument in the wrong position fails to compile
    // rather than passing the wrong dependency.
    return new StartOutSipCallUseCase(checkSipPermissionsUseCase, createCallSlotUseCase, checkNetworkUseCase, checkLocalCallUseCase, callHoldUseCase, abtoApplication, getSipAccountUseCase, sipCallsRepository, callSpeakerUseCase);
  }
}
