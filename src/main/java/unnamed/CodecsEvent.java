package unnamed;

/**
 * Events from CodecsViewModel to CodecsFragment.
 */
public abstract class CodecsEvent extends AppEvent {

    /**
     * The codecs are saved and the accounts registered again: the screen closes.
     */
    public static final class Done extends CodecsEvent {
    }
}
