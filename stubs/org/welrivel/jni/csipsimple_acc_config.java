// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public class csipsimple_acc_config {
    private int use_zrtp;

    public void setUse_zrtp(int use_zrtp) {
        this.use_zrtp = use_zrtp;
    }
}
