/*
 * Fills the startIncSipCallUseCase field of a CallEventsReceiver. injectMembers pulls one value
 * from the stored provider each time it runs and hands it to the static
 * injectStartIncSipCallUseCase, which only assigns the field. That static method can also take a
 * value supplied directly.
 */
package org.welrivel.sip.ui;

import dagger.MembersInjector;

import org.welrivel.sip.logic.usecases.call.StartIncSipCallUseCase;

import unnamed.Provider;

public final class CallEventsReceiver_MembersInjector implements MembersInjector<CallEventsReceiver> {
  private final Provider<StartIncSipCallUseCase> startIncSipCallUseCaseProvider;

  public CallEventsReceiver_MembersInjector(
      Provider<StartIncSipCallUseCase> startIncSipCallUseCaseProvider) {
    this.startIncSipCallUseCaseProvider = startIncSipCallUseCaseProvider;
  }

  public static MembersInjector<CallEventsReceiver> create(
      Provider<StartIncSipCallUseCase> startIncSipCallUseCaseProvider) {
    return new CallEventsReceiver_MembersInjector(startIncSipCallUseCaseProvider);
  }

  @Override
  public void injectMembers(CallEventsReceiver instance) {
    injectStartIncSipCallUseCase(instance, startIncSipCallUseCaseProvider.get());
  }

  public static void injectStartIncSipCallUseCase(CallEventsReceiver instance,
      StartIncSipCallUseCase startIncSipCallUseCase) {
    instance.startIncSipCallUseCase = startIncSipCallUseCase;
  }
}
