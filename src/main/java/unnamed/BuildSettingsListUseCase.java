/*
 * Wraps the settings item builder as a SettingsLoader. The constructor forwards the injected use
 * cases and builds theme settings from the preferences repository's storage. loadSettings waits to
 * build the rows until someone subscribes.
 */
package unnamed;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.usecases.configs.KeepAliveIntervalUseCase;
import org.welrivel.sip.logic.usecases.configs.NetworkTypesUseCase;
import org.welrivel.sip.logic.usecases.configs.RingtoneUseCase;
import org.welrivel.sip.logic.usecases.configs.SipLogsUseCase;
import org.welrivel.sip.logic.usecases.configs.VideoQualityUseCase;

/**
 * Builds the settings list from the engine's config and the app's own settings.
 */
public class BuildSettingsListUseCase extends SettingsItemsBuilder implements SettingsLoader {

    /**
     * Takes the preferences repository only to reach its storage.
     */
    public BuildSettingsListUseCase(StringProvider resources, AbtoApplication abtoApplication,
                                    KeepAliveIntervalUseCase keepAliveIntervalUseCase,
                                    VideoQualityUseCase videoQualityUseCase, NetworkTypesUseCase networkTypesUseCase,
                                    RingtoneUseCase ringtoneUseCase, SipLogsUseCase sipLogsUseCase,
                                    AppPreferencesRepository appPreferencesRepository, CodecsUseCase codecsUseCase,
                                    AppVersionUseCase appVersionUseCase) {
        // A new ThemeSettings is made for each instance of this class, over the storage the
        // preferences repository holds.
        super(resources, abtoApplication, keepAliveIntervalUseCase, videoQualityUseCase, networkTypesUseCase,
                ringtoneUseCase, sipLogsUseCase, new ThemeSettings(appPreferencesRepository.storage),
                codecsUseCase, appVersionUseCase);
    }

    /**
     * The rows are built on the subscriber's thread when it subscribes.
     */
    @Override
    public Single<List<SettingsRow>> loadSettings() {
        // Built with Single.create, so each subscription populates the rows again and nothing is
        // cached between subscriptions.
        return Single.create(emitter -> new TaskAdapter(this).populateSettings(new Emitter.Observer<>(emitter)));
    }
}
