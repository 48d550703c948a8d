package unnamed;

import org.welrivel.contacts.logic.usecases.CheckContactsPermissionsUseCase;
import org.welrivel.sip.logic.usecases.common.IgnoreBatteryOptimizationModeUseCase;

/**
 * The alerts the main screen shows once at start, one per call of navigate(): first the contacts
 * permission, then the battery-optimisation exemption.
 */
public class StartAlertsUseCase implements ScreenNavigator {
    private static final String CONTACTS_PERMISSION_ASKED = "contacts_permission_asked";

    private final AppPreferencesRepository appPreferencesRepository;
    private final CheckContactsPermissionsUseCase checkContactsPermissionsUseCase;
    private final EventChannel eventChannel;
    private final IgnoreBatteryOptimizationModeUseCase ignoreBatteryOptimizationModeUseCase;

    public StartAlertsUseCase(AppPreferencesRepository appPreferencesRepository,
                              CheckContactsPermissionsUseCase checkContactsPermissionsUseCase,
                              EventChannel eventChannel,
                              IgnoreBatteryOptimizationModeUseCase ignoreBatteryOptimizationModeUseCase) {
        this.appPreferencesRepository = appPreferencesRepository;
        this.checkContactsPermissionsUseCase = checkContactsPermissionsUseCase;
        this.eventChannel = eventChannel;
        this.ignoreBatteryOptimizationModeUseCase = ignoreBatteryOptimizationModeUseCase;
    }

    @Override
    public void navigate() {
        // The contacts permission is asked once; after that the contacts tab has its own button.
        if (!checkContactsPermissionsUseCase.isContactsPermissionsGranted()
                && !appPreferencesRepository.storage.getBool(CONTACTS_PERMISSION_ASKED, false)) {
            appPreferencesRepository.storage.putBool(CONTACTS_PERMISSION_ASKED, true);
            eventChannel.events.sendValue(new MainEvent.RequestPermissions(checkContactsPermissionsUseCase.getContactsPermissions()));
            return;
        }
        if (ignoreBatteryOptimizationModeUseCase.isRequestNeeded()) {
            eventChannel.events.sendValue(new MainEvent.StartActivity(ignoreBatteryOptimizationModeUseCase.createRequestIntent()));
        }
    }
}
