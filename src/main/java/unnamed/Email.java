package unnamed;

/**
 * A contact's e-mail address; type is the provider's type code + 1, and type 1 carries label.
 */
public class Email {
    public final String address;
    public final int type;
    public final String label;

    public Email(String address, int type) {
        this.address = address;
        this.type = type;
        this.label = null;
    }

    public Email(String address, String label) {
        this.address = address;
        this.type = 1;
        this.label = label;
    }
}
