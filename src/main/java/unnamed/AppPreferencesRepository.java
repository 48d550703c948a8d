package unnamed;

import org.welrivel.java_core.KeyValueDataStore;

/**
 * The app's own flags, kept in the app store (KEY_PREFERENCES_APP), apart from the SIP store.
 */
public class AppPreferencesRepository {
    private static final String DARK_THEME = "dark_theme";
    private static final String FIRST_START = "first_start";

    public final KeyValueDataStore storage;

    public AppPreferencesRepository(KeyValueDataStore storage) {
        this.storage = storage;
    }

    /**
     * False until the dark theme is switched on.
     */
    public boolean isDarkTheme() {
        return storage.getBool(DARK_THEME, false);
    }

    public boolean isDayTheme() {
        return !isDarkTheme();
    }

    /**
     * True until setFirstStart(false) is stored, so only the app's very first start sees true.
     */
    public boolean isFirstStart() {
        return storage.getBool(FIRST_START, true);
    }

    public void setFirstStart(boolean isFirstStart) {
        storage.putBool(FIRST_START, isFirstStart);
    }
}
