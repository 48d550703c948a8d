package unnamed;

import android.content.Intent;

/**
 * One-off events of the contacts tab, sent through the app-wide EventChannel.
 */
public abstract class ContactsEvent {

    /**
     * Opens another app, such as the browser for the website link.
     */
    public static final class StartActivity extends ContactsEvent {
        public final Intent intent;

        public StartActivity(Intent intent) {
            this.intent = intent;
        }
    }
}
