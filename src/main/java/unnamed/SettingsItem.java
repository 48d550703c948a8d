package unnamed;

/**
 * A setting edited in the input dialog: its title, current value and key (the row id that
 * SettingsViewModel.saveValue takes back with the typed text).
 */
public abstract class SettingsItem {
    public final String title;
    public final String value;
    public final int key;

    protected SettingsItem(String title, String value, int key) {
        this.title = title;
        this.value = value;
        this.key = key;
    }

    /**
     * Edited as free text.
     */
    public static final class TextItem extends SettingsItem {
        public TextItem(String title, String value, int key) {
            super(title, value, key);
        }
    }

    /**
     * Edited with the number keyboard; the text is still passed on as typed.
     */
    public static final class NumberItem extends SettingsItem {
        public NumberItem(String title, String value, int key) {
            super(title, value, key);
        }
    }
}
