// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public class pjsip_cred_info {
    private pj_str_t realm, username, data;
    private int data_type;

    public void setRealm(pj_str_t realm) {
        this.realm = realm;
    }

    public void setUsername(pj_str_t username) {
        this.username = username;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setData(pj_str_t data) {
        this.data = data;
    }
}
