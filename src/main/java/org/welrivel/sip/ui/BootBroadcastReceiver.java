/*
 * Starts the SIP stack each time this receiver gets a broadcast, once its dependency has been
 * injected.
 */
package org.welrivel.sip.ui;

import android.content.Context;
import android.content.Intent;

import org.welrivel.sip.logic.usecases.start.SipStartUseCase;

public class BootBroadcastReceiver extends Hilt_BootBroadcastReceiver {

    public SipStartUseCase sipStartUseCase;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This call must stay first, because the parent's onReceive injects sipStartUseCase, which
        // is null until then.
        super.onReceive(context, intent);
        sipStartUseCase.invoke();
    }
}
