/*
 * Builds OnReceiveMessageUseCase objects from a notifications provider and a contacts provider,
 * each obtained through its own Provider. create keeps both providers. On every call, get asks
 * each for a value and passes them in constructor order to newInstance, which constructs the use
 * case without any provider.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.providers.NotificationsProvider;

import unnamed.Provider;

public final class OnReceiveMessageUseCase_Factory implements Provider {
  private final Provider<NotificationsProvider> notificationsProvider;

  private final Provider<ContactsProvider> contactsProvider;

  public OnReceiveMessageUseCase_Factory(Provider<NotificationsProvider> notificationsProvider,
      Provider<ContactsProvider> contactsProvider) {
    this.notificationsProvider = notificationsProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public OnReceiveMessageUseCase get() {
    // Notifications are fetched before contacts, following Java's left-to-right argument
    // evaluation.
    return newInstance(notificationsProvider.get(), contactsProvider.get());
  }

  public static OnReceiveMessageUseCase_Factory create(
      Provider<NotificationsProvider> notificationsProvider,
      Provider<ContactsProvider> contactsProvider) {
    return new OnReceiveMessageUseCase_Factory(notificationsProvider, contactsProvider);
  }

  public static OnReceiveMessageUseCase newInstance(NotificationsProvider notificationsProvider,
      ContactsProvider contactsProvider) {
    return new OnReceiveMessageUseCase(notificationsProvider, contactsProvider);
  }
}
