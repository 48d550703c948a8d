/*
 * Supplies GetSipChatsUseCase instances wired to a messages use case and a contacts provider, each
 * taken from its own provider. create only stores the two providers, and the use case is built
 * when get is called. Every get call constructs a new one through newInstance.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.sip.logic.providers.ContactsProvider;

import unnamed.Provider;

public final class GetSipChatsUseCase_Factory implements Provider {
  private final Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider;

  private final Provider<ContactsProvider> contactsProvider;

  public GetSipChatsUseCase_Factory(Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider,
      Provider<ContactsProvider> contactsProvider) {
    this.getSdkMessagesUseCaseProvider = getSdkMessagesUseCaseProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public GetSipChatsUseCase get() {
    return newInstance(getSdkMessagesUseCaseProvider.get(), contactsProvider.get());
  }

  public static GetSipChatsUseCase_Factory create(
      Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider,
      Provider<ContactsProvider> contactsProvider) {
    return new GetSipChatsUseCase_Factory(getSdkMessagesUseCaseProvider, contactsProvider);
  }

  /**
   * Constructs the use case straight from ready dependencies, with no provider involved.
   */
  public static GetSipChatsUseCase newInstance(GetSdkMessagesUseCase getSdkMessagesUseCase,
      ContactsProvider contactsProvider) {
    return new GetSipChatsUseCase(getSdkMessagesUseCase, contactsProvider);
  }
}
