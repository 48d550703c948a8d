// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public class pjsua_transport_config {
    private long port;
    private pj_str_t public_addr, bound_addr;
    private pj_qos_type qos_type;
    private final pj_qos_params qos_params = new pj_qos_params();

    public void setPort(long port) {
        this.port = port;
    }

    public void setPublic_addr(pj_str_t public_addr) {
        this.public_addr = public_addr;
    }

    public void setBound_addr(pj_str_t bound_addr) {
        this.bound_addr = bound_addr;
    }

    public void setQos_type(pj_qos_type qos_type) {
        this.qos_type = qos_type;
    }

    public pj_qos_params getQos_params() {
        return qos_params;
    }
}
