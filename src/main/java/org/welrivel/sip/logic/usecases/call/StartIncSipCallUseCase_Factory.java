/*
 * Builds StartIncSipCallUseCase objects from eight providers. get() reads one value from each
 * provider on every call and passes them to newInstance, which forwards them to the use case
 * constructor in the same order. create() is a static form of the constructor. Because get() keeps
 * no instance, each call yields a new use case, and the providers decide whether its repositories
 * and helpers are shared with other objects.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.logic.providers.NotificationsProvider;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;

import unnamed.Provider;

public final class StartIncSipCallUseCase_Factory implements Provider<StartIncSipCallUseCase> {
  private final Provider<SipListenersRepository> sipListenersRepositoryProvider;

  private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

  /**
   * This holds a Provider of NotificationsProvider, not a NotificationsProvider itself; its get()
   * supplies the third argument to the use case.
   */
  private final Provider<NotificationsProvider> notificationsProvider;

  private final Provider<CreateCallSlotUseCase> createCallSlotUseCaseProvider;

  private final Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider;

  private final Provider<CallAnswerUseCase> callAnswerUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<CallEndUseCase> callEndUseCaseProvider;

  /**
   * The providers are stored as given, and none is read until get() runs, so building the factory
   * creates no dependency.
   */
  public StartIncSipCallUseCase_Factory(
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<CreateCallSlotUseCase> createCallSlotUseCaseProvider,
      Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider,
      Provider<CallAnswerUseCase> callAnswerUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<CallEndUseCase> callEndUseCaseProvider) {
    this.sipListenersRepositoryProvider = sipListenersRepositoryProvider;
    this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
    this.notificationsProvider = notificationsProvider;
    this.createCallSlotUseCaseProvider = createCallSlotUseCaseProvider;
    this.getInitStatusUseCaseProvider = getInitStatusUseCaseProvider;
    this.callAnswerUseCaseProvider = callAnswerUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.callEndUseCaseProvider = callEndUseCaseProvider;
  }

  @Override
  public StartIncSipCallUseCase get() {
    // All eight parameter types differ, so an argument in the wrong position here fails to compile
    // instead of wiring the wrong dependency.
    return newInstance(sipListenersRepositoryProvider.get(), sipCallsRepositoryProvider.get(), notificationsProvider.get(), createCallSlotUseCaseProvider.get(), getInitStatusUseCaseProvider.get(), callAnswerUseCaseProvider.get(), abtoApplicationProvider.get(), callEndUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static StartIncSipCallUseCase_Factory create(
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<CreateCallSlotUseCase> createCallSlotUseCaseProvider,
      Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider,
      Provider<CallAnswerUseCase> callAnswerUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<CallEndUseCase> callEndUseCaseProvider) {
    return new StartIncSipCallUseCase_Factory(sipListenersRepositoryProvider, sipCallsRepositoryProvider, notificationsProvider, createCallSlotUseCaseProvider, getInitStatusUseCaseProvider, callAnswerUseCaseProvider, abtoApplicationProvider, callEndUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the eight values build the use case without going through any
   * provider.
   */
  public static StartIncSipCallUseCase newInstance(SipListenersRepository sipListenersRepository,
      SipCallsRepository sipCallsRepository, NotificationsProvider notificationsProvider,
      CreateCallSlotUseCase createCallSlotUseCase, GetInitStatusUseCase getInitStatusUseCase,
      CallAnswerUseCase callAnswerUseCase, AbtoApplication abtoApplication,
      CallEndUseCase callEndUseCase) {
    return new StartIncSipCallUseCase(sipListenersRepository, sipCallsRepository, notificationsProvider, createCallSlotUseCase, getInitStatusUseCase, callAnswerUseCase, abtoApplication, callEndUseCase);
  }
}
