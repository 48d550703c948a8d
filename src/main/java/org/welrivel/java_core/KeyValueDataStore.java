package org.welrivel.java_core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named store of string and boolean values, kept in the app's private SharedPreferences file of
 * that name. Writes are applied in the background; reads see them at once.
 */
public class KeyValueDataStore {
    private final SharedPreferences preferences;

    public KeyValueDataStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
