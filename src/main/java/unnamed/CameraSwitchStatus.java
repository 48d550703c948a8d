package unnamed;

/**
 * Told when the call screen goes to the background and back.
 */
public interface CameraSwitchStatus {
    void setPaused(boolean paused);
}
