package unnamed;

/**
 * Rebuilds the call screen from the state of the calls.
 */
public interface CallMediaController {
    void refresh();
}
