// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.utils.codec;

public enum Codec { PCMU, PCMA, G729, GSM, SILK_12000, SILK_24000, H264, H263, H263_1998 }
