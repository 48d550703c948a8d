// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.utils;

import android.content.Context;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;

/** The SDK's preferences, plus the ports and keep-alive read from the phone's config. */
public class PreferencesProviderWrapper extends PreferencesWrapper {

    private final Context context;

    public PreferencesProviderWrapper(Context context) {
        super(context);
        this.context = context;
    }

    public String getPreferenceStringValue(String key) {
        return (String) VALUES.get(key);
    }

    public boolean getPreferenceBooleanValue(String key, boolean defaultValue) {
        return VALUES.containsKey(key) ? getPreferenceBooleanValue(key) : defaultValue;
    }

    public int getUdpKeepAliveInterval() {
        return config().getKeepAliveInterval(AbtoPhoneCfg.SignalingTransportType.UDP);
    }

    public int getRTPPort() {
        return config().getRtpPort();
    }

    public int getDSCPVal() {
        Integer value = (Integer) VALUES.get("dscp_val");
        return value == null ? 0 : value;
    }

    private AbtoPhoneCfg config() {
        return ((AbtoApplication) context.getApplicationContext()).getAbtoPhone().getConfig();
    }
}
