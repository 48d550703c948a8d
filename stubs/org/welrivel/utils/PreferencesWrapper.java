// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The SDK's preferences, kept in memory. */
public class PreferencesWrapper {

    static final Map<String, Object> VALUES = new HashMap<>();

    public PreferencesWrapper(Context context) {
    }

    public boolean getPreferenceBooleanValue(String key) {
        return Boolean.TRUE.equals(VALUES.get(key));
    }
}
