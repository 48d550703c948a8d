/*
 * Keeps the Wi‑Fi connection active by acquiring a full-mode WifiLock in enable and releasing it
 * in destroy. The lock lives in a field shared by the two calls, so destroy acts on the lock made
 * by enable.
 */
package org.welrivel.sip.logic.usecases.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;

public class WiFiLockUseCase {
    private WifiManager.WifiLock wifiLock;
    private final Context context;

    public WiFiLockUseCase(Context context) {
        this.context = context;
    }

    public void enable() {
        @SuppressLint("WifiManagerPotentialLeak")
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // If the Wi‑Fi service is unavailable, enable does nothing and destroy later finds a null
        // field.
        if (wm != null) {
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "WIFI_LOCK12345");
            // With reference counting, every acquire needs its own release before the lock is
            // really let go.
            wifiLock.setReferenceCounted(true);
            if (!wifiLock.isHeld()) {
                wifiLock.acquire();
            }
        }
    }

    public void destroy() {
        // The null check covers destroy being called before enable, or after enable found no
        // WifiManager.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }
}
