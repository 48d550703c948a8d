/*
 * Builds the settings collaborators for SettingsViewModel from what the dependency graph supplies.
 * Every argument goes straight through to SettingsContext except the app preferences repository.
 * In its place the constructor makes a ThemeSettings over that repository's storage, so the theme
 * flag lives in the same store as the other app preferences. The subclass adds no fields or
 * methods of its own.
 */
package unnamed;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;
import org.welrivel.sip.logic.usecases.configs.KeepAliveIntervalUseCase;
import org.welrivel.sip.logic.usecases.configs.NetworkTypesUseCase;
import org.welrivel.sip.logic.usecases.configs.RingtoneUseCase;
import org.welrivel.sip.logic.usecases.configs.SetSipPortUseCase;
import org.welrivel.sip.logic.usecases.configs.SignalingTransportUseCase;
import org.welrivel.sip.logic.usecases.configs.SipLogsUseCase;
import org.welrivel.sip.logic.usecases.configs.VideoQualityUseCase;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

/**
 * The settings actions as the Hilt graph builds them; the dark-theme flag is read and written
 * through the app preferences' store.
 */
public class SettingsActionUseCase extends SettingsContext {

    public SettingsActionUseCase(AbtoApplication abtoApplication, EventChannel eventChannel, StringProvider resources,
                                 SetSipPortUseCase setSipPortUseCase, KeepAliveIntervalUseCase keepAliveIntervalUseCase,
                                 VideoQualityUseCase videoQualityUseCase, SignalingTransportUseCase signalingTransportUseCase,
                                 NetworkTypesUseCase networkTypesUseCase, RingtoneUseCase ringtoneUseCase,
                                 SipLogsUseCase sipLogsUseCase, AppPreferencesRepository appPreferencesRepository,
                                 ThemeRepository themeRepository, RegisterUseCase registerUseCase,
                                 CheckSipPermissionsUseCase checkSipPermissionsUseCase) {
        // Arguments follow SettingsContext's parameter order. A new ThemeSettings is created here
        // rather than injected; it wraps appPreferencesRepository.storage and becomes the
        // inherited themeSettings field.
        super(abtoApplication, eventChannel, resources, setSipPortUseCase, keepAliveIntervalUseCase,
                videoQualityUseCase, signalingTransportUseCase, networkTypesUseCase, ringtoneUseCase,
                sipLogsUseCase, new ThemeSettings(appPreferencesRepository.storage), themeRepository,
                registerUseCase, checkSipPermissionsUseCase);
    }
}
