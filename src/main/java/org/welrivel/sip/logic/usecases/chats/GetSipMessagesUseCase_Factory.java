/*
 * Produces GetSipMessagesUseCase objects from a single provider of GetSdkMessagesUseCase. create
 * stores that provider, and get fetches a messages use case from it on each call. That value goes
 * to newInstance, which simply calls the constructor.
 */
package org.welrivel.sip.logic.usecases.chats;

import unnamed.Provider;

public final class GetSipMessagesUseCase_Factory implements Provider {
  private final Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider;

  public GetSipMessagesUseCase_Factory(
      Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider) {
    this.getSdkMessagesUseCaseProvider = getSdkMessagesUseCaseProvider;
  }

  @Override
  public GetSipMessagesUseCase get() {
    // A new use case comes back on every call.
    return newInstance(getSdkMessagesUseCaseProvider.get());
  }

  public static GetSipMessagesUseCase_Factory create(
      Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider) {
    return new GetSipMessagesUseCase_Factory(getSdkMessagesUseCaseProvider);
  }

  public static GetSipMessagesUseCase newInstance(GetSdkMessagesUseCase getSdkMessagesUseCase) {
    return new GetSipMessagesUseCase(getSdkMessagesUseCase);
  }
}
