package org.welrivel.sip.logic.usecases.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import org.welrivel.sip.data.repositories.SipPreferencesRepository;

/**
 * Asks once for the exemption from battery optimisation, so the phone keeps its registration in
 * the background. The CHECK_BATTERY_SAVE flag records that the question was asked.
 */
public class IgnoreBatteryOptimizationModeUseCase {
    private final SipPreferencesRepository sipPreferencesRepository;
    private final Context context;

    public IgnoreBatteryOptimizationModeUseCase(SipPreferencesRepository sipPreferencesRepository, Context context) {
        this.sipPreferencesRepository = sipPreferencesRepository;
        this.context = context;
    }

    /**
     * True when the app is not exempt yet and the user has not been asked before. Before API 23
     * there is no battery optimisation.
     */
    public boolean isRequestNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || sipPreferencesRepository.isCheckBatterySave()) {
            return false;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * The system screen that asks for the exemption; asking counts as done from now on.
     */
    public Intent createRequestIntent() {
        sipPreferencesRepository.setCheckBatterySave(true);
        return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
    }
}
