/*
 * Creates SendSipMessageUseCase objects from providers of the application object and of
 * GetSipAccountUseCase, the same two dependencies GetSdkMessagesUseCase_Factory takes. create
 * stores the providers. On every call, get turns one value from each into a new use case through
 * newInstance.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

import unnamed.Provider;

public final class SendSipMessageUseCase_Factory implements Provider {
  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  public SendSipMessageUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
  }

  @Override
  public SendSipMessageUseCase get() {
    return newInstance(abtoApplicationProvider.get(), getSipAccountUseCaseProvider.get());
  }

  public static SendSipMessageUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider) {
    return new SendSipMessageUseCase_Factory(abtoApplicationProvider, getSipAccountUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies rather than
   * providers.
   */
  public static SendSipMessageUseCase newInstance(AbtoApplication abtoApplication,
      GetSipAccountUseCase getSipAccountUseCase) {
    return new SendSipMessageUseCase(abtoApplication, getSipAccountUseCase);
  }
}
