/*
 * Reads and writes the keep-alive interval in the phone configuration. Both methods key it by the
 * signaling transport currently selected there, so changing the transport changes which stored
 * interval they act on.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;

public class KeepAliveIntervalUseCase {
    private final AbtoApplication abtoApplication;

    public KeepAliveIntervalUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    public void setInterval(int value) {
        // The configuration is fetched fresh on each call instead of being cached in a field.
        AbtoPhoneCfg abtoCfg = abtoApplication.getAbtoPhone().getConfig();
        abtoCfg.setKeepAliveInterval(abtoCfg.getSignalingTransport(), value);
    }

    public int getInterval() {
        AbtoPhoneCfg abtoCfg = abtoApplication.getAbtoPhone().getConfig();
        return abtoCfg.getKeepAliveInterval(abtoCfg.getSignalingTransport());
    }
}
