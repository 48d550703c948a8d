package unnamed;

/**
 * Changes of the call screen that are not part of its state: another call became current, or
 * the last call ended.
 */
public abstract class CallUiEvent {

    public static final class CallChanged extends CallUiEvent {
    }

    public static final class Finish extends CallUiEvent {
    }
}
