/*
 * Creates ListenNewMessagesUseCase objects from a provider of the listener repository.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.sip.data.repositories.SipListenersRepository;

import unnamed.Provider;

public final class ListenNewMessagesUseCase_Factory implements Provider {
  private final Provider<SipListenersRepository> sipListenersRepositoryProvider;

  public ListenNewMessagesUseCase_Factory(
      Provider<SipListenersRepository> sipListenersRepositoryProvider) {
    this.sipListenersRepositoryProvider = sipListenersRepositoryProvider;
  }

  @Override
  public ListenNewMessagesUseCase get() {
    // Each call builds a new use case, and its constructor adds it to the repository's text
    // message listeners. Every instance therefore stays registered until its clear method is
    // called.
    return newInstance(sipListenersRepositoryProvider.get());
  }

  public static ListenNewMessagesUseCase_Factory create(
      Provider<SipListenersRepository> sipListenersRepositoryProvider) {
    return new ListenNewMessagesUseCase_Factory(sipListenersRepositoryProvider);
  }

  public static ListenNewMessagesUseCase newInstance(
      SipListenersRepository sipListenersRepository) {
    return new ListenNewMessagesUseCase(sipListenersRepository);
  }
}
