/*
 * Builds ListenSipCallbacksUseCase instances from ten providers, one per constructor dependency.
 * The factory only stores the providers; get queries each of them once and passes the results to
 * newInstance, so every get returns a new use case holding whatever objects the providers hand out
 * at that moment. create and newInstance are static entry points for building the factory and for
 * constructing the use case directly. Because the use case's constructor only stores its
 * arguments, building one here registers no listeners until handle is called.
 */
package org.welrivel.sip.logic.usecases.listeners;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.call.CallConferenceUseCase;
import org.welrivel.sip.logic.usecases.call.CallConnectionUseCase;
import org.welrivel.sip.logic.usecases.call.CallHoldUseCase;
import org.welrivel.sip.logic.usecases.call.CallVideoUseCase;
import org.welrivel.sip.logic.usecases.call.DeviceRotationUseCase;
import org.welrivel.sip.logic.usecases.chats.OnReceiveMessageUseCase;
import org.welrivel.sip.logic.usecases.recents.MissedCallsUseCase;

import unnamed.Provider;

public final class ListenSipCallbacksUseCase_Factory implements Provider<ListenSipCallbacksUseCase> {
  /**
   * Field order here differs from the use case's field order; the constructor, create and get all
   * use the constructor's parameter order: listener repository, account status, application,
   * connection, hold, rotation, video, conference, missed calls, messages.
   */
  private final Provider<SipListenersRepository> sipListenersRepositoryProvider;

  private final Provider<AccountStatusUseCase> accountStatusUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<CallConnectionUseCase> callConnectionUseCaseProvider;

  private final Provider<CallHoldUseCase> callHoldUseCaseProvider;

  private final Provider<DeviceRotationUseCase> deviceRotationUseCaseProvider;

  private final Provider<CallVideoUseCase> callVideoUseCaseProvider;

  private final Provider<CallConferenceUseCase> callConferenceUseCaseProvider;

  private final Provider<MissedCallsUseCase> missedCallsUseCaseProvider;

  private final Provider<OnReceiveMessageUseCase> onReceiveMessageUseCaseProvider;

  public ListenSipCallbacksUseCase_Factory(
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<CallConnectionUseCase> callConnectionUseCaseProvider,
      Provider<CallHoldUseCase> callHoldUseCaseProvider,
      Provider<DeviceRotationUseCase> deviceRotationUseCaseProvider,
      Provider<CallVideoUseCase> callVideoUseCaseProvider,
      Provider<CallConferenceUseCase> callConferenceUseCaseProvider,
      Provider<MissedCallsUseCase> missedCallsUseCaseProvider,
      Provider<OnReceiveMessageUseCase> onReceiveMessageUseCaseProvider) {
    // Each provider is stored as given, without being queried.
    this.sipListenersRepositoryProvider = sipListenersRepositoryProvider;
    this.accountStatusUseCaseProvider = accountStatusUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.callConnectionUseCaseProvider = callConnectionUseCaseProvider;
    this.callHoldUseCaseProvider = callHoldUseCaseProvider;
    this.deviceRotationUseCaseProvider = deviceRotationUseCaseProvider;
    this.callVideoUseCaseProvider = callVideoUseCaseProvider;
    this.callConferenceUseCaseProvider = callConferenceUseCaseProvider;
    this.missedCallsUseCaseProvider = missedCallsUseCaseProvider;
    this.onReceiveMessageUseCaseProvider = onReceiveMessageUseCaseProvider;
  }

  @Override
  public ListenSipCallbacksUseCase get() {
    // The ten provider lookups run left to right in constructor order; if one of them throws, no
    // use case is constructed and the later providers are not queried.
    return newInstance(sipListenersRepositoryProvider.get(), accountStatusUseCaseProvider.get(), abtoApplicationProvider.get(), callConnectionUseCaseProvider.get(), callHoldUseCaseProvider.get(), deviceRotationUseCaseProvider.get(), callVideoUseCaseProvider.get(), callConferenceUseCaseProvider.get(), missedCallsUseCaseProvider.get(), onReceiveMessageUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; no provider is queried until get runs.
   */
  public static ListenSipCallbacksUseCase_Factory create(
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<CallConnectionUseCase> callConnectionUseCaseProvider,
      Provider<CallHoldUseCase> callHoldUseCaseProvider,
      Provider<DeviceRotationUseCase> deviceRotationUseCaseProvider,
      Provider<CallVideoUseCase> callVideoUseCaseProvider,
      Provider<CallConferenceUseCase> callConferenceUseCaseProvider,
      Provider<MissedCallsUseCase> missedCallsUseCaseProvider,
      Provider<OnReceiveMessageUseCase> onReceiveMessageUseCaseProvider) {
    return new ListenSipCallbacksUseCase_Factory(sipListenersRepositoryProvider, accountStatusUseCaseProvider, abtoApplicationProvider, callConnectionUseCaseProvider, callHoldUseCaseProvider, deviceRotationUseCaseProvider, callVideoUseCaseProvider, callConferenceUseCaseProvider, missedCallsUseCaseProvider, onReceiveMessageUseCaseProvider);
  }

  /**
   * Adding or removing a dependency of the use case means changing this signature, the factory
   * constructor, create and the call in get together, keeping the same parameter order in each.
   */
  public static ListenSipCallbacksUseCase newInstance(
      SipListenersRepository sipListenersRepository, AccountStatusUseCase accountStatusUseCase,
      AbtoApplication abtoApplication, CallConnectionUseCase callConnectionUseCase,
      CallHoldUseCase callHoldUseCase, DeviceRotationUseCase deviceRotationUseCase,
      CallVideoUseCase callVideoUseCase, CallConferenceUseCase callConferenceUseCase,
      MissedCallsUseCase missedCallsUseCase, OnReceiveMessageUseCase onReceiveMessageUseCase) {
    // Arguments are passed by position; since every parameter here has a distinct type, an order
    // mismatch fails to compile rather than swapping two dependencies.
    return new ListenSipCallbacksUseCase(sipListenersRepository, accountStatusUseCase, abtoApplication, callConnectionUseCase, callHoldUseCase, deviceRotationUseCase, callVideoUseCase, callConferenceUseCase, missedCallsUseCase, onReceiveMessageUseCase);
  }
}
