/*
 * Supplies UpdateUnreadMsgUseCase objects from a provider of the messages use case and a provider
 * of the application object. create only stores the two providers. get pulls a value from each,
 * messages first, and hands them to newInstance, so every get call yields a newly constructed use
 * case.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class UpdateUnreadMsgUseCase_Factory implements Provider {
  private final Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public UpdateUnreadMsgUseCase_Factory(
      Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider) {
    this.getSdkMessagesUseCaseProvider = getSdkMessagesUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  @Override
  public UpdateUnreadMsgUseCase get() {
    return newInstance(getSdkMessagesUseCaseProvider.get(), abtoApplicationProvider.get());
  }

  public static UpdateUnreadMsgUseCase_Factory create(
      Provider<GetSdkMessagesUseCase> getSdkMessagesUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider) {
    return new UpdateUnreadMsgUseCase_Factory(getSdkMessagesUseCaseProvider,
        abtoApplicationProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already available.
   */
  public static UpdateUnreadMsgUseCase newInstance(GetSdkMessagesUseCase getSdkMessagesUseCase,
      AbtoApplication abtoApplication) {
    return new UpdateUnreadMsgUseCase(getSdkMessagesUseCase, abtoApplication);
  }
}
