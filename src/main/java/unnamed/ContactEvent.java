package unnamed;

/**
 * A dated event of a contact (birthday, anniversary...); type is the provider's type code + 1, and
 * type 1 carries label.
 */
public class ContactEvent {
    public final String startDate;
    public final int type;
    public final String label;

    public ContactEvent(String startDate, int type) {
        this.startDate = startDate;
        this.type = type;
        this.label = null;
    }

    public ContactEvent(String startDate, String label) {
        this.startDate = startDate;
        this.type = 1;
        this.label = label;
    }
}
