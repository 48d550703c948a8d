/*
 * Binding methods for the SIP layer: the running application viewed as an AbtoApplication, and a
 * named key-value store.
 */
package org.welrivel.sip.data.di;

import android.app.Application;
import android.content.Context;

import org.welrivel.java_core.KeyValueDataStore;
import org.welrivel.sdk.AbtoApplication;

public class SipModule {

    public AbtoApplication provideAbtoApplication(Application application) {
        // Throws ClassCastException unless the running Application is an AbtoApplication.
        return (AbtoApplication) application;
    }

    @SipDataStore
    public KeyValueDataStore provideSipDataStore(Context context) {
        return new KeyValueDataStore(context, "KEY_PREFERENCES_ABTO");
    }
}
