package unnamed;

import android.content.Intent;

import java.util.List;

import org.welrivel.java_core.KeyValueItem;

/**
 * One-off events from SettingsViewModel (and the settings screen's buttons) to SettingsFragment.
 */
public abstract class SettingsEvent {

    /**
     * The navigation button: leave the settings screen.
     */
    public static final class OpenAction extends SettingsEvent {
    }

    /**
     * The action button: restore the default settings.
     */
    public static final class HomeAction extends SettingsEvent {
    }

    public static final class ShowError extends SettingsEvent {
        public final String message;

        public ShowError(String message) {
            this.message = message;
        }
    }

    /**
     * Asks for a text or number; the answer goes to saveSettingValue with position.
     */
    public static final class ShowInput extends SettingsEvent {
        public final String title;
        public final boolean isNumber;
        public final String value;
        public final int position;

        public ShowInput(String title, boolean isNumber, String value, int position) {
            this.title = title;
            this.isNumber = isNumber;
            this.value = value;
            this.position = position;
        }
    }

    /**
     * Asks to pick one of items; the picked key goes to saveSettingValue with position.
     */
    public static final class ShowChoice extends SettingsEvent {
        public final String title;
        public final List<KeyValueItem<String>> items;
        public final int position;

        public ShowChoice(String title, List<KeyValueItem<String>> items, int position) {
            this.title = title;
            this.items = items;
            this.position = position;
        }
    }

    /**
     * Asks which of items (the network types) to use; the answer goes to saveNetworkTypes.
     */
    public static final class ShowCodecs extends SettingsEvent {
        public final List<KeyValueItem<Boolean>> items;

        public ShowCodecs(List<KeyValueItem<Boolean>> items) {
            this.items = items;
        }
    }

    /**
     * Opens the codecs screen for video (true) or audio (false) codecs.
     */
    public static final class OpenSupport extends SettingsEvent {
        public final boolean isVideo;

        public OpenSupport(boolean isVideo) {
            this.isVideo = isVideo;
        }
    }

    /**
     * Starts the ringtone picker; its result comes back to SettingsFragment.onActivityResult.
     */
    public static final class OpenRingtonePicker extends SettingsEvent {
        public final Intent intent;

        public OpenRingtonePicker(Intent intent) {
            this.intent = intent;
        }
    }

    public static final class RequestPermissions extends SettingsEvent {
        public final String[] permissions;

        public RequestPermissions(String[] permissions) {
            this.permissions = permissions;
        }
    }

    /**
     * The theme changed: the activity is recreated to apply it.
     */
    public static final class Recreate extends SettingsEvent {
    }
}
