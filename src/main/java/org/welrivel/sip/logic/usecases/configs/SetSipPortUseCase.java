/*
 * Stores a SIP port in the phone configuration from user-entered text. Empty text or "0" picks a
 * random port, while other text is parsed and range-checked before saving.
 */
package org.welrivel.sip.logic.usecases.configs;

import java.util.Random;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;

public class SetSipPortUseCase {
    private final AbtoApplication abtoApplication;

    public SetSipPortUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    public void setSipPort(String newPort) {
        AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();

        if (newPort.isEmpty() || newPort.equals("0")) {
            // nextInt(64000) returns 0..63999, so the chosen port falls in 1000..64999.
            int port = new Random().nextInt(64000) + 1000;
            abtoPhoneCfg.setSipPort(port);
        } else {
            // Text that is not a number makes parseInt throw NumberFormatException, which reaches
            // the caller with no port set.
            int port = Integer.parseInt(newPort);
            // Values outside 1..65535 are ignored, leaving the previous port.
            if (port < 1 || port > 65535) {
                return;
            }

            abtoPhoneCfg.setSipPort(port);
        }
    }

}
