package unnamed;

import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * Events of the call slot picker.
 */
public abstract class SlotsEvent {

    public static final class Refresh extends SlotsEvent {
    }

    public static final class Message extends SlotsEvent {
        public final String message;

        public Message(String message) {
            this.message = message;
        }
    }

    /**
     * A message shown instead of the action, e.g. when permissions were refused.
     */
    public static final class ShowMessage extends SlotsEvent {
        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }

    /**
     * The slot travels with the request, so the action can run on it once the permissions are
     * granted.
     */
    public static final class PermissionRequest extends SlotsEvent {
        public final String[] permissions;
        public final SipCallSlot slot;

        public PermissionRequest(String[] permissions, SipCallSlot slot) {
            this.permissions = permissions;
            this.slot = slot;
        }
    }
}
