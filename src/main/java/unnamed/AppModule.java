package unnamed;

import android.content.Context;

import org.welrivel.java_core.KeyValueDataStore;
import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.providers.NotificationsProvider;

/**
 * App-wide bindings: the contacts and notifications providers the SIP layer sees, and the app's
 * own key-value store. The generated component inlines these bodies.
 */
public class AppModule {

    public ContactsProvider provideContactsProvider(ContactsProviderImpl contactsProvider) {
        return contactsProvider;
    }

    public NotificationsProvider provideNotificationsProvider(SipNotificationManager notificationManager) {
        return notificationManager;
    }

    @AppDataStore
    public KeyValueDataStore provideAppDataStore(Context context) {
        // The name keeps this store apart from SipModule's "KEY_PREFERENCES_ABTO".
        return new KeyValueDataStore(context, "KEY_PREFERENCES_APP");
    }
}
