/*
 * Lets the dependency component fill in a BootBroadcastReceiver's injected field.
 */
package org.welrivel.sip.ui;

public interface BootBroadcastReceiver_GeneratedInjector {
  void injectBootBroadcastReceiver(BootBroadcastReceiver bootBroadcastReceiver);
}
