/*
 * Tracks whether the app process is in the foreground by observing the process-wide lifecycle. The
 * result is written into the shared isAppInBackground field of SipListenersRepository, which other
 * code can read.
 */
package org.welrivel.sip.logic.usecases.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.welrivel.sip.data.repositories.SipListenersRepository;

public class HandleIsBackgroundUseCase implements DefaultLifecycleObserver {

    private final SipListenersRepository sipListenersRepository;

    public HandleIsBackgroundUseCase(SipListenersRepository sipListenersRepository) {
        this.sipListenersRepository = sipListenersRepository;
    }

    /**
     * Until this runs, the flag is never updated by this class. ProcessLifecycleOwner calls
     * onStart when the first activity starts and onStop shortly after the last one stops.
     */
    public void enable() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The write goes straight to the repository's public field, so readers see the latest
        // state without any notification.
        sipListenersRepository.isAppInBackground = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        sipListenersRepository.isAppInBackground = true;
    }
}
