/*
 * Produces CreateCallSlotUseCase objects from Providers of the account lookup, the local-call
 * check and the contacts provider. get() resolves all three when called and builds a new use case
 * each time. create returns a factory holding the providers, and newInstance builds from values
 * already resolved.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

import unnamed.Provider;

public final class CreateCallSlotUseCase_Factory implements Provider {
  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  private final Provider<CheckLocalCallUseCase> checkLocalCallUseCaseProvider;

  /**
   * Unlike the other two fields, this one lacks the Provider suffix in its name, but it holds a
   * Provider of ContactsProvider just as they hold Providers.
   */
  private final Provider<ContactsProvider> contactsProvider;

  public CreateCallSlotUseCase_Factory(Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<CheckLocalCallUseCase> checkLocalCallUseCaseProvider,
      Provider<ContactsProvider> contactsProvider) {
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
    this.checkLocalCallUseCaseProvider = checkLocalCallUseCaseProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public CreateCallSlotUseCase get() {
    return newInstance(getSipAccountUseCaseProvider.get(), checkLocalCallUseCaseProvider.get(), contactsProvider.get());
  }

  public static CreateCallSlotUseCase_Factory create(
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<CheckLocalCallUseCase> checkLocalCallUseCaseProvider,
      Provider<ContactsProvider> contactsProvider) {
    return new CreateCallSlotUseCase_Factory(getSipAccountUseCaseProvider, checkLocalCallUseCaseProvider, contactsProvider);
  }

  public static CreateCallSlotUseCase newInstance(
      GetSipAccountUseCase getSipAccountUseCase, CheckLocalCallUseCase checkLocalCallUseCase,
      ContactsProvider contactsProvider) {
    return new CreateCallSlotUseCase(getSipAccountUseCase, checkLocalCallUseCase, contactsProvider);
  }
}
