package unnamed;

import android.content.pm.PackageManager;

import org.welrivel.sip.logic.usecases.common.GetSdkVersionUseCase;

/**
 * The app's version name together with the SIP SDK's version date, for example
 * "Version 1.0 (SDK 2022.03.08)".
 */
public class AppVersionUseCase implements AccountNameProvider {
    private final GetSdkVersionUseCase getSdkVersionUseCase;
    private final StringProvider strings;

    public AppVersionUseCase(GetSdkVersionUseCase getSdkVersionUseCase, StringProvider strings) {
        this.getSdkVersionUseCase = getSdkVersionUseCase;
        this.strings = strings;
    }

    /**
     * The value of the settings screen's app name row: the same version text.
     */
    public String appName() {
        return get();
    }

    @Override
    public String get() {
        String versionName;
        try {
            versionName = strings.context.getPackageManager().getPackageInfo(strings.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        return strings.getString(R.string.app_version, versionName, getSdkVersionUseCase.getVersion());
    }
}
