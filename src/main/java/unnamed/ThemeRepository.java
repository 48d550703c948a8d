package unnamed;

/**
 * The app-wide holder of the theme choice; the theme itself is stored in the app preferences and
 * applied when an activity is (re)created.
 */
public class ThemeRepository {
    public final AppPreferencesRepository preferences;

    public ThemeRepository(AppPreferencesRepository preferences) {
        this.preferences = preferences;
    }
}
