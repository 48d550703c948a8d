/*
 * Hands out GetSdkVersionUseCase objects via Provider. The factory itself is a lazily created
 * singleton reached through create, and each get constructs a new use case.
 */
package org.welrivel.sip.logic.usecases.common;

import unnamed.Provider;

public final class GetSdkVersionUseCase_Factory implements Provider {

  public static GetSdkVersionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSdkVersionUseCase newInstance() {
    return new GetSdkVersionUseCase();
  }

  @Override
  public GetSdkVersionUseCase get() {
    return newInstance();
  }

  /**
   * INSTANCE is created on first access to this holder, which happens in create.
   */
  public static final class InstanceHolder {
    private static final GetSdkVersionUseCase_Factory INSTANCE = new GetSdkVersionUseCase_Factory();

    private InstanceHolder() {}
  }
}
