/*
 * Supplies BootEventUseCase objects through the Provider interface. create returns one shared
 * factory, while every get call builds a new use case through newInstance.
 */
package org.welrivel.sip.logic.usecases.common;

import unnamed.Provider;

public final class BootEventUseCase_Factory implements Provider {

  public static BootEventUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BootEventUseCase newInstance() {
    return new BootEventUseCase();
  }

  @Override
  public BootEventUseCase get() {
    return newInstance();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the single factory
   * is built lazily.
   */
  public static final class InstanceHolder {
    private static final BootEventUseCase_Factory INSTANCE = new BootEventUseCase_Factory();

    private InstanceHolder() {}
  }
}
