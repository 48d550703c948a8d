package unnamed;

public class SipUriUtils {
    /**
     * Puts the scheme in front of the address: ("sip:", "100@host") gives "sip:100@host".
     */
    public static String addScheme(String scheme, String address) {
        return scheme + address;
    }
}
