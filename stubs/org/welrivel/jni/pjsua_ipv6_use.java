// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public enum pjsua_ipv6_use { PJSUA_IPV6_DISABLED, PJSUA_IPV6_ENABLED }
