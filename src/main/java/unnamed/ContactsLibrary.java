package unnamed;

import android.content.Context;

/**
 * Holds the application context the contacts reader queries the contacts provider with; set once
 * by UpdateContactsUseCase.
 */
public final class ContactsLibrary {
    public static Context appContext;

    private ContactsLibrary() {}
}
