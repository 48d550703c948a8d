package unnamed;

/**
 * The app's own settings as screens read them: themePreferences tells the day and night theme
 * apart.
 */
public abstract class AppSettings extends ResourceProvider {
    public final AppPreferencesRepository themePreferences;

    protected AppSettings(ResourceProvider contextHolder, AppPreferencesRepository themePreferences) {
        super(contextHolder);
        this.themePreferences = themePreferences;
    }
}
