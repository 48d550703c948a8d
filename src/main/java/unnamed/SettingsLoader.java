package unnamed;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Builds the rows of the settings list from the current settings, anew for each subscription.
 */
public interface SettingsLoader {
    Single<List<SettingsRow>> loadSettings();
}
