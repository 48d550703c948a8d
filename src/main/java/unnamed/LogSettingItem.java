package unnamed;

/**
 * The write-logs row: a switch that also shows where the log files go (null without write
 * permission).
 */
public class LogSettingItem extends SettingsRow {

    public LogSettingItem(int type, String title, String path, int id, boolean enabled) {
        super(type, title, path, id, enabled);
    }
}
