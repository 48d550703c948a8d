package unnamed;

import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

/**
 * Sets the engine's settings back to the values the app starts with and re-registers the active
 * accounts with them.
 */
public class RestoreSettingsUseCase implements SettingsStorage {
    private final SipConfigurer sipConfigurer;
    private final RegisterUseCase registerUseCase;

    public RestoreSettingsUseCase(SipConfigurer sipConfigurer, RegisterUseCase registerUseCase) {
        this.sipConfigurer = sipConfigurer;
        this.registerUseCase = registerUseCase;
    }

    @Override
    public void restore(Runnable onDone) {
        sipConfigurer.applyDefaults();
        registerUseCase.registerIfAnyAccActive(onDone);
    }
}
