package unnamed;

/**
 * A button pressed on one of the call views. Action carries a call action for the view model; the
 * others are handled by the call screen itself.
 */
public abstract class CallViewEvent extends CallOptions {

    public static final class Action extends CallViewEvent {
        public final CallAction action;

        public Action(CallAction action) {
            this.action = action;
        }
    }

    /**
     * Ends the call the view shows (the incoming one on the incoming view).
     */
    public static final class EndCall extends CallViewEvent {
    }

    public static final class ShowSpeaker extends CallViewEvent {
    }

    public static final class ShowOptions extends CallViewEvent {
    }

    public static final class ShowCalls extends CallViewEvent {
    }
}
