/*
 * Lets the dependency component fill in a CallEventsReceiver's injected field.
 */
package org.welrivel.sip.ui;

public interface CallEventsReceiver_GeneratedInjector {
  void injectCallEventsReceiver(CallEventsReceiver callEventsReceiver);
}
