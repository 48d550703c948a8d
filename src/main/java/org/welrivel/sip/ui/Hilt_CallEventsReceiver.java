/*
 * Base receiver that injects CallEventsReceiver's fields through the component found from the
 * Context, the first time onReceive is called on this instance.
 */
package org.welrivel.sip.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ReceiverComponents;

abstract class Hilt_CallEventsReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();
  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_CallEventsReceiver() {
    this.onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    // The volatile flag skips the lock after the first injection, and the recheck inside the lock
    // makes sure only one thread performs it.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CallEventsReceiver_GeneratedInjector) ReceiverComponents.generatedComponent(context))
              .injectCallEventsReceiver((CallEventsReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
