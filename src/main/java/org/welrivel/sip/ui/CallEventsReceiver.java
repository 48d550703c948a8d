package org.welrivel.sip.ui;

import android.content.Context;
import android.content.Intent;

import org.welrivel.sip.logic.usecases.call.StartIncSipCallUseCase;

/**
 * Receives "welrivel.intent.VOIP.call": incoming calls, calls the remote side cancelled, and the
 * decline action of the incoming-call notification.
 */
public class CallEventsReceiver extends Hilt_CallEventsReceiver {

    public StartIncSipCallUseCase startIncSipCallUseCase;

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive injects startIncSipCallUseCase.
        super.onReceive(context, intent);
        startIncSipCallUseCase.onCallEvent(intent.getExtras());
    }
}
