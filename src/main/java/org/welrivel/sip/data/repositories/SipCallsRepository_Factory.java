/*
 * Provider with no dependencies that returns a new, empty SipCallsRepository on every get.
 */
package org.welrivel.sip.data.repositories;

import unnamed.Provider;

public final class SipCallsRepository_Factory implements Provider<SipCallsRepository> {
  @Override
  public SipCallsRepository get() {
    return newInstance();
  }

  public static SipCallsRepository_Factory create() {
    // The holder class is initialised on first use, so every caller of create shares one factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static SipCallsRepository newInstance() {
    return new SipCallsRepository();
  }

  public static final class InstanceHolder {
    private static final SipCallsRepository_Factory INSTANCE = new SipCallsRepository_Factory();

    private InstanceHolder() {
    }
  }
}
