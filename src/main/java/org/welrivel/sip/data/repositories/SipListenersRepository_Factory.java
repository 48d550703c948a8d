/*
 * Builds SipListenersRepository instances from a provider of AbtoApplication. create wraps the
 * provider, get asks it for an application, and newInstance constructs the repository, so each get
 * call yields a new repository.
 */
package org.welrivel.sip.data.repositories;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class SipListenersRepository_Factory implements Provider {
  private final Provider<AbtoApplication> abtoApplicationProvider;

  public SipListenersRepository_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  @Override
  public SipListenersRepository get() {
    // The application provider is queried again on every get rather than once at construction.
    return newInstance(abtoApplicationProvider.get());
  }

  public static SipListenersRepository_Factory create(Provider<AbtoApplication> abtoApplicationProvider) {
    return new SipListenersRepository_Factory(abtoApplicationProvider);
  }

  /**
   * Direct construction path, usable without any provider when an AbtoApplication is already at
   * hand.
   */
  public static SipListenersRepository newInstance(AbtoApplication abtoApplication) {
    return new SipListenersRepository(abtoApplication);
  }
}
