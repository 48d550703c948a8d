/*
 * Marker annotation, kept at runtime, that tags the SIP key-value store binding.
 */
package org.welrivel.sip.data.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SipDataStore {
}
