/*
 * Supplies GetSipRecentsUseCase objects from three providers, one per constructor argument. The
 * constructor and create() only store the providers. Each get() reads every provider once and
 * builds a new use case, which receives whatever each provider hands out at that moment.
 */
package org.welrivel.sip.logic.usecases.recents;

import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

import unnamed.Provider;

public final class GetSipRecentsUseCase_Factory implements Provider {
  private final Provider<GetSdkRecentsUseCase> getSdkRecentsUseCaseProvider;

  private final Provider<ContactsProvider> contactsProvider;

  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  public GetSipRecentsUseCase_Factory(Provider<GetSdkRecentsUseCase> getSdkRecentsUseCaseProvider,
      Provider<ContactsProvider> contactsProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider) {
    this.getSdkRecentsUseCaseProvider = getSdkRecentsUseCaseProvider;
    this.contactsProvider = contactsProvider;
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
  }

  public static GetSipRecentsUseCase_Factory create(
      Provider<GetSdkRecentsUseCase> getSdkRecentsUseCaseProvider,
      Provider<ContactsProvider> contactsProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider) {
    return new GetSipRecentsUseCase_Factory(getSdkRecentsUseCaseProvider, contactsProvider, getSipAccountUseCaseProvider);
  }

  /**
   * Forwards the three values unchanged, in the use case constructor's parameter order.
   */
  public static GetSipRecentsUseCase newInstance(GetSdkRecentsUseCase getSdkRecentsUseCase,
      ContactsProvider contactsProvider, GetSipAccountUseCase getSipAccountUseCase) {
    return new GetSipRecentsUseCase(getSdkRecentsUseCase, contactsProvider, getSipAccountUseCase);
  }

  @Override
  public GetSipRecentsUseCase get() {
    // A new use case is built on every call; the factory caches nothing.
    return newInstance(getSdkRecentsUseCaseProvider.get(), contactsProvider.get(), getSipAccountUseCaseProvider.get());
  }
}
