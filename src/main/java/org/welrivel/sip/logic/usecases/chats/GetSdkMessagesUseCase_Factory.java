/*
 * Builds GetSdkMessagesUseCase objects from two providers, one for the application object and one
 * for GetSipAccountUseCase. The static create method wraps the providers in a factory. On every
 * call, get asks both providers for a value and hands them to newInstance, which runs the
 * constructor; callers that already hold both dependencies can call newInstance directly.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

import unnamed.Provider;

public final class GetSdkMessagesUseCase_Factory implements Provider {
  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  public GetSdkMessagesUseCase_Factory(
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
  }

  @Override
  public GetSdkMessagesUseCase get() {
    // The application provider is asked before the account provider, because Java evaluates
    // arguments left to right, matching the constructor's parameter order.
    return newInstance(abtoApplicationProvider.get(), getSipAccountUseCaseProvider.get());
  }

  public static GetSdkMessagesUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider) {
    return new GetSdkMessagesUseCase_Factory(abtoApplicationProvider, getSipAccountUseCaseProvider);
  }

  public static GetSdkMessagesUseCase newInstance(AbtoApplication abtoApplication,
      GetSipAccountUseCase getSipAccountUseCase) {
    return new GetSdkMessagesUseCase(abtoApplication, getSipAccountUseCase);
  }
}
