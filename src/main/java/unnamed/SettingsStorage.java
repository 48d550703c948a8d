package unnamed;

/**
 * Puts the default settings back.
 */
public interface SettingsStorage {

    /**
     * onDone runs once the defaults are set and the active accounts are registered again.
     */
    void restore(Runnable onDone);
}
