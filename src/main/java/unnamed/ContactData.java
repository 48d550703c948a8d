package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a phone contact the app uses: id, names, photo and numbers. Any field may be null
 * when the provider has no value for it.
 */
public class ContactData {
    public Long id;
    public String displayName;
    public String givenName;
    public String familyName;
    public String nickName;
    public String photoUri;
    public final List<PhoneNumber> phoneNumbers = new ArrayList<>();
}
