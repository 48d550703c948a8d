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

    /**
     * Also runs while another screen covers the main screen (after each accounts change); the
     * request sent then reaches no one, so the contacts permission counts as asked only once the
     * user has answered it.
     */
    @Override
    public void navigate() {
        if (!checkContactsPermissionsUseCase.isContactsPermissionsGranted()
                && !appPreferencesRepository.storage.getBool(CONTACTS_PERMISSION_ASKED, false)) {
            eventChannel.events.sendValue(new MainEvent.RequestPermissions(checkContactsPermissionsUseCase.getContactsPermissions()));
            return;
        }
        if (ignoreBatteryOptimizationModeUseCase.isRequestNeeded()) {
            eventChannel.events.sendValue(new MainEvent.StartActivity(ignoreBatteryOptimizationModeUseCase.createRequestIntent()));
        }
    }

    /**
     * After this the contacts tab's own button is the way to grant the permission.
     */
    @Override
    public void skipContactsPermission() {
        appPreferencesRepository.storage.putBool(CONTACTS_PERMISSION_ASKED, true);
    }
}
