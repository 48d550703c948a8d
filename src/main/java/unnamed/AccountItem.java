package unnamed;

/**
 * One row of the accounts list. viewType 1 is an account; viewType 2 is the trailing "add account"
 * row, which has id -1 and no texts.
 */
public class AccountItem {
    public final int id;
    public final String name;
    public final boolean isPrimary;
    public final String status;
    /**
     * ARGB colour of the status text.
     */
    public final int statusColor;
    public final boolean isActive;
    public final int viewType;

    public AccountItem(int id, String name, boolean isPrimary, String status, int statusColor, boolean isActive, int viewType) {
        this.id = id;
        this.name = name;
        this.isPrimary = isPrimary;
        this.status = status;
        this.statusColor = statusColor;
        this.isActive = isActive;
        this.viewType = viewType;
    }
}
