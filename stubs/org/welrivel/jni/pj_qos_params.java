// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public class pj_qos_params {
    private short dscp_val, flags;

    public void setDscp_val(short dscp_val) {
        this.dscp_val = dscp_val;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }
}
