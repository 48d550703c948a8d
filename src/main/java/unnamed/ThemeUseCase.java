package unnamed;

/**
 * The theme the screens start with, from the stored dark-theme flag, and the context its colours
 * are read through.
 */
public class ThemeUseCase extends AppSettings {

    public ThemeUseCase(StringProvider resources, AppPreferencesRepository appPreferencesRepository) {
        super(resources, appPreferencesRepository);
    }
}
