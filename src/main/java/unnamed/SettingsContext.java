/*
 * Holds every collaborator SettingsViewModel works through, as public final fields set once by the
 * constructor. Nothing in this class calls them. A subclass only decides how each one is built, as
 * SettingsActionUseCase does for themeSettings. Several field names differ from what their types
 * handle. The names are kept as they stand, and the comments beside them go by the types.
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
 * What SettingsViewModel needs to change the settings: the engine's config, the use cases of
 * the single settings, the event channel to the screen and the re-registration of the accounts.
 */
public abstract class SettingsContext {
    public final AbtoApplication phoneProvider;
    public final EventChannel eventChannel;
    public final StringProvider strings;
    public final SetSipPortUseCase sipPortSettings;
    /**
     * Holds the KeepAliveIntervalUseCase, the use case for the keep-alive interval.
     */
    public final KeepAliveIntervalUseCase registrationInterval;
    // video quality
    public final VideoQualityUseCase videoCodecSettings;
    // signalling transport
    public final SignalingTransportUseCase audioCodecSettings;
    // network types
    public final NetworkTypesUseCase codecPriorities;
    /**
     * Holds the RingtoneUseCase.
     */
    public final RingtoneUseCase ringtoneHelper;
    public final SipLogsUseCase logsSettings;
    /**
     * Holds the theme flag kept in the app preferences' store. nightModeSwitcher, next, holds the
     * ThemeRepository.
     */
    public final ThemeSettings themeSettings;
    public final ThemeRepository nightModeSwitcher;
    /**
     * The RegisterUseCase that registers the active accounts again after a change.
     */
    public final RegisterUseCase accountRegistrar;
    /**
     * The CheckSipPermissionsUseCase, for checking the SIP permissions.
     */
    public final CheckSipPermissionsUseCase permissions;

    /**
     * Protected, so only a subclass can build one. Each argument is stored unchecked in the field
     * of the same position, so a null argument stays null.
     */
    protected SettingsContext(AbtoApplication phoneProvider, EventChannel eventChannel, StringProvider strings,
                              SetSipPortUseCase sipPortSettings, KeepAliveIntervalUseCase registrationInterval,
                              VideoQualityUseCase videoCodecSettings, SignalingTransportUseCase audioCodecSettings,
                              NetworkTypesUseCase codecPriorities, RingtoneUseCase ringtoneHelper,
                              SipLogsUseCase logsSettings, ThemeSettings themeSettings,
                              ThemeRepository nightModeSwitcher, RegisterUseCase accountRegistrar,
                              CheckSipPermissionsUseCase permissions) {
        this.phoneProvider = phoneProvider;
        this.eventChannel = eventChannel;
        this.strings = strings;
        this.sipPortSettings = sipPortSettings;
        this.registrationInterval = registrationInterval;
        this.videoCodecSettings = videoCodecSettings;
        this.audioCodecSettings = audioCodecSettings;
        this.codecPriorities = codecPriorities;
        this.ringtoneHelper = ringtoneHelper;
        this.logsSettings = logsSettings;
        this.themeSettings = themeSettings;
        this.nightModeSwitcher = nightModeSwitcher;
        this.accountRegistrar = accountRegistrar;
        this.permissions = permissions;
    }
}
