/*
 * Supplies RegisterUseCase objects from ten providers, one per constructor argument of the use
 * case. The constructor and create() only store the providers, and nothing is read from them until
 * get(). Each get() reads every provider once and passes the values to newInstance(), which calls
 * the use case constructor. Every call therefore returns a new RegisterUseCase built from the
 * providers' values at that moment.
 */
package org.welrivel.sip.logic.usecases.register;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;
import org.welrivel.sip.logic.usecases.common.CheckNetworkUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;
import org.welrivel.sip.logic.usecases.configs.SipAccountsConfigsUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetRegisterStatusUseCase;

import unnamed.Provider;

/**
 * Implements Provider without a type argument, so get() can declare the narrower return type
 * RegisterUseCase.
 */
public final class RegisterUseCase_Factory implements Provider {
  /**
   * One provider field per dependency, declared in the same order as the use case constructor's
   * parameters.
   */
  private final Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider;

  private final Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<GetRegisterStatusUseCase> getRegisterStatusUseCaseProvider;

  private final Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider;

  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  private final Provider<SipAccountsConfigsUseCase> sipAccountsConfigsUseCaseProvider;

  private final Provider<AccountStatusUseCase> accountStatusUseCaseProvider;

  private final Provider<CheckNetworkUseCase> checkNetworkUseCaseProvider;

  /**
   * Stores the providers as given and reads none of them, so building the factory does nothing
   * beyond the ten assignments.
   */
  public RegisterUseCase_Factory(Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider,
      Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetRegisterStatusUseCase> getRegisterStatusUseCaseProvider,
      Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<SipAccountsConfigsUseCase> sipAccountsConfigsUseCaseProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider,
      Provider<CheckNetworkUseCase> checkNetworkUseCaseProvider) {
    this.checkSipPermissionsUseCaseProvider = checkSipPermissionsUseCaseProvider;
    this.getInitStatusUseCaseProvider = getInitStatusUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.getRegisterStatusUseCaseProvider = getRegisterStatusUseCaseProvider;
    this.sipAccountSettingsUseCaseProvider = sipAccountSettingsUseCaseProvider;
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
    this.sipAccountsConfigsUseCaseProvider = sipAccountsConfigsUseCaseProvider;
    this.accountStatusUseCaseProvider = accountStatusUseCaseProvider;
    this.checkNetworkUseCaseProvider = checkNetworkUseCaseProvider;
  }

  /**
   * Static form of the constructor with the same parameter order; it adds no checks of its own.
   */
  public static RegisterUseCase_Factory create(
      Provider<CheckSipPermissionsUseCase> checkSipPermissionsUseCaseProvider,
      Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<GetRegisterStatusUseCase> getRegisterStatusUseCaseProvider,
      Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<SipAccountsConfigsUseCase> sipAccountsConfigsUseCaseProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider,
      Provider<CheckNetworkUseCase> checkNetworkUseCaseProvider) {
    return new RegisterUseCase_Factory(checkSipPermissionsUseCaseProvider, getInitStatusUseCaseProvider, abtoApplicationProvider, getRegisterStatusUseCaseProvider, sipAccountSettingsUseCaseProvider, getSipAccountUseCaseProvider, sipAccountsRepositoryProvider, sipAccountsConfigsUseCaseProvider, accountStatusUseCaseProvider, checkNetworkUseCaseProvider);
  }

  /**
   * Builds a use case from dependencies already in hand, bypassing the providers. Parameters match
   * the RegisterUseCase constructor order exactly, and the values are forwarded unchanged.
   */
  public static RegisterUseCase newInstance(
      CheckSipPermissionsUseCase checkSipPermissionsUseCase,
      GetInitStatusUseCase getInitStatusUseCase, AbtoApplication abtoApplication,
      GetRegisterStatusUseCase getRegisterStatusUseCase,
      SipAccountSettingsUseCase sipAccountSettingsUseCase,
      GetSipAccountUseCase getSipAccountUseCase, SipAccountsRepository sipAccountsRepository,
      SipAccountsConfigsUseCase sipAccountsConfigsUseCase,
      AccountStatusUseCase accountStatusUseCase, CheckNetworkUseCase checkNetworkUseCase) {
    return new RegisterUseCase(checkSipPermissionsUseCase, getInitStatusUseCase, abtoApplication, getRegisterStatusUseCase, sipAccountSettingsUseCase, getSipAccountUseCase, sipAccountsRepository, sipAccountsConfigsUseCase, accountStatusUseCase, checkNetworkUseCase);
  }

  @Override
  public RegisterUseCase get() {
    // Every provider is read on each call, in parameter order from the permissions check to the
    // network check. The new use case gets whatever each provider returns at that moment, and the
    // factory keeps no reference to it or to the values.
    return newInstance(checkSipPermissionsUseCaseProvider.get(), getInitStatusUseCaseProvider.get(), abtoApplicationProvider.get(), getRegisterStatusUseCaseProvider.get(), sipAccountSettingsUseCaseProvider.get(), getSipAccountUseCaseProvider.get(), sipAccountsRepositoryProvider.get(), sipAccountsConfigsUseCaseProvider.get(), accountStatusUseCaseProvider.get(), checkNetworkUseCaseProvider.get());
  }
}
