package unnamed;

/**
 * Events of the more-options menu.
 */
public abstract class FragmentEvent {

    public static final class Dismiss extends FragmentEvent {
    }

    public static final class ShowMessage extends FragmentEvent {
        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Opens the next step of a menu action: the number input or the call picker for mode.
     */
    public static final class ShowDialog extends FragmentEvent {
        public final RecordMode mode;
        public final String number;

        public ShowDialog(RecordMode mode, String number) {
            this.mode = mode;
            this.number = number;
        }
    }
}
