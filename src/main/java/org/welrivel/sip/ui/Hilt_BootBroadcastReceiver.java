/*
 * Base receiver that injects BootBroadcastReceiver's dependencies the first time onReceive runs,
 * so a subclass must call super.onReceive before it uses any injected field.
 */
package org.welrivel.sip.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ReceiverComponents;

abstract class Hilt_BootBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();
  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_BootBroadcastReceiver() {
    this.onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    // Double-checked locking: the volatile flag lets later calls skip the lock, and the second
    // check under the lock keeps two threads from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BootBroadcastReceiver_GeneratedInjector) ReceiverComponents.generatedComponent(context))
              .injectBootBroadcastReceiver((BootBroadcastReceiver) this);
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
