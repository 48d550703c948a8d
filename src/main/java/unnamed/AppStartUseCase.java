package unnamed;

import android.content.Context;

import org.welrivel.contacts.logic.usecases.UpdateContactsUseCase;
import org.welrivel.sip.logic.usecases.start.SipStartUseCase;

/**
 * Runs once per process from App.onCreate: default SIP settings on the very first start, the call
 * screen starter, the SIP start and the phone contacts.
 */
public class AppStartUseCase {
    private final AppPreferencesRepository appPreferencesRepository;
    private final SipConfigurer sipConfigurer;
    private final SipStartUseCase sipStartUseCase;
    private final UpdateContactsUseCase updateContactsUseCase;
    private final ListenCallStartUseCase listenCallStartUseCase;
    private final Context context;

    public AppStartUseCase(AppPreferencesRepository appPreferencesRepository, SipConfigurer sipConfigurer,
                           SipStartUseCase sipStartUseCase, UpdateContactsUseCase updateContactsUseCase,
                           ListenCallStartUseCase listenCallStartUseCase, Context context) {
        this.appPreferencesRepository = appPreferencesRepository;
        this.sipConfigurer = sipConfigurer;
        this.sipStartUseCase = sipStartUseCase;
        this.updateContactsUseCase = updateContactsUseCase;
        this.listenCallStartUseCase = listenCallStartUseCase;
        this.context = context;
    }

    /**
     * The defaults are written only once, so settings the user changes later are kept. The call
     * start callback is in place before SIP starts, so an early incoming call can open the call
     * screen.
     */
    public void execute() {
        if (appPreferencesRepository.isFirstStart()) {
            sipConfigurer.applyDefaults();
            appPreferencesRepository.setFirstStart(false);
        }
        listenCallStartUseCase.invoke();
        sipStartUseCase.invoke();
        updateContactsUseCase.invoke();
    }
}
