/*
 * SingletonC implements this, and Hilt_App.onCreate casts its component here to inject App.
 */
package org.welrivel;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
