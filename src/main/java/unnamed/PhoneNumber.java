package unnamed;

/**
 * A contact's phone number; type is the provider's type code + 1, and type 1 carries label.
 */
public class PhoneNumber {
    public final String number;
    public final int type;
    public final String label;
    public final String normalizedNumber;

    public PhoneNumber(String number, int type, String normalizedNumber) {
        this.number = number;
        this.type = type;
        this.label = null;
        this.normalizedNumber = normalizedNumber;
    }

    public PhoneNumber(String number, String label, String normalizedNumber) {
        this.number = number;
        this.type = 1;
        this.label = label;
        this.normalizedNumber = normalizedNumber;
    }
}
