// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.utils.network;

public enum NetworkType {
    ANY("Any"), WIFI("Wi-Fi"), MOBILE("Mobile");

    private final String desc;

    NetworkType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
