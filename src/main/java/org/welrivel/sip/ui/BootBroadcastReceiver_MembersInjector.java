/*
 * Fills BootBroadcastReceiver's public sipStartUseCase field. injectMembers takes one value from
 * the provider on each call and passes it to injectSipStartUseCase, which does the plain field
 * assignment. The static method can also be called with a ready value, bypassing the provider.
 */
package org.welrivel.sip.ui;

import dagger.MembersInjector;

import org.welrivel.sip.logic.usecases.start.SipStartUseCase;

import unnamed.Provider;

public final class BootBroadcastReceiver_MembersInjector implements MembersInjector<BootBroadcastReceiver> {
  private final Provider<SipStartUseCase> sipStartUseCaseProvider;

  public BootBroadcastReceiver_MembersInjector(Provider<SipStartUseCase> sipStartUseCaseProvider) {
    this.sipStartUseCaseProvider = sipStartUseCaseProvider;
  }

  public static MembersInjector<BootBroadcastReceiver> create(
      Provider<SipStartUseCase> sipStartUseCaseProvider) {
    return new BootBroadcastReceiver_MembersInjector(sipStartUseCaseProvider);
  }

  @Override
  public void injectMembers(BootBroadcastReceiver instance) {
    injectSipStartUseCase(instance, sipStartUseCaseProvider.get());
  }

  public static void injectSipStartUseCase(BootBroadcastReceiver instance,
      SipStartUseCase sipStartUseCase) {
    instance.sipStartUseCase = sipStartUseCase;
  }
}
