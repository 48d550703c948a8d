package unnamed;

/**
 * One row of the settings list. type picks the row's look (header, value, switch, switch with a
 * value); id is the row's setting id, passed to SettingsViewModel.onSettingClick (0 for headers).
 */
public class SettingsRow {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_VALUE = 1;
    public static final int TYPE_SWITCH = 2;
    public static final int TYPE_SWITCH_VALUE = 3;

    public final int type;
    public final String title;
    public final String value;
    public final int id;
    public final boolean checked;

    public SettingsRow(int type, String title, String value, int id, boolean checked) {
        this.type = type;
        this.title = title;
        this.value = value;
        this.id = id;
        this.checked = checked;
    }
}
