/*
 * Holds one contact address as the provider's formatted string plus its separate parts. The two
 * public constructors choose between a numbered type with no label and a custom label with the
 * type fixed at 1. Both go through one private constructor, so every field is assigned in one
 * place.
 */
package unnamed;

/**
 * A contact's postal address, whole and in parts; type is the provider's type code + 1, and type 1
 * carries label.
 */
public class PostalAddress {
    public final String formattedAddress;
    public final String street;
    public final String city;
    public final String region;
    public final String postcode;
    public final String country;
    public final int type;
    public final String label;

    public PostalAddress(String formattedAddress, String street, String city, String region, String postcode,
                         String country, int type) {
        // The label stays null for a numbered type.
        this(formattedAddress, street, city, region, postcode, country, type, null);
    }

    public PostalAddress(String formattedAddress, String street, String city, String region, String postcode,
                         String country, String label) {
        // Type 1 is the one that carries a label, so a custom label always gets it.
        this(formattedAddress, street, city, region, postcode, country, 1, label);
    }

    private PostalAddress(String formattedAddress, String street, String city, String region, String postcode,
                          String country, int type, String label) {
        this.formattedAddress = formattedAddress;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.type = type;
        this.label = label;
    }
}
