package unnamed;

import org.welrivel.java_core.KeyValueDataStore;

/**
 * The app preferences as the settings screen sees them: the dark-theme switch.
 */
public class ThemeSettings extends AppPreferencesRepository {

    public ThemeSettings(KeyValueDataStore storage) {
        super(storage);
    }

    /**
     * Whether the dark-theme switch is on.
     */
    public boolean isEnabled() {
        return isDarkTheme();
    }
}
