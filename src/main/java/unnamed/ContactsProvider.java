package unnamed;

import java.util.List;

/**
 * The rows of the contacts tab: the phone contacts with their numbers, narrowed by the search
 * text.
 */
public interface ContactsProvider {
    List<HeaderItem> getContacts();

    void filter(String text);
}
