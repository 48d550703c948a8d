package unnamed;

import org.welrivel.sip.logic.models.SipStatus;

/**
 * One row of an account's settings list. viewType: 0 header, 1 value, 2 button (delete), 3 check
 * (disable registration), 4 status, 5 switch with a description.
 */
public class AccSettingsItem {
    public final int viewType;
    public final String title;
    /**
     * The value of a value row or the description of a switch; null elsewhere.
     */
    public final String subtitle;
    public final Action action;
    public final boolean isChecked;
    /**
     * Only the status row has one.
     */
    public final SipStatus status;

    public AccSettingsItem(int viewType, String title, String subtitle, Action action, boolean isChecked, SipStatus status) {
        this.viewType = viewType;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.isChecked = isChecked;
        this.status = status;
    }

    /**
     * What a row does when tapped. AccSettingsViewModel.onItemAction and MultiActionHandler kind 11
     * switch on the ordinals, so the order of the constants matters.
     */
    public enum Action {
        CHANGE_ACTIVE,
        LOGIN,
        PASSWORD,
        DOMAIN,
        DOUBLE_REGISTRATION,
        DISABLE_REGISTRATION,
        DISPLAY_NAME,
        PROXY,
        AUTH_ID,
        EXPIRE_TIMEOUT,
        STATUS,
        ENABLE_REALM,
        REALM,
        DELETE
    }
}
