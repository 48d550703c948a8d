package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.models.PhoneContact;
import org.welrivel.java_core.ListUtils;

/**
 * Builds the contacts list rows from the loaded phone contacts: under the first letter of the
 * name, a contact row followed by one row per number. The contacts tab (ContactsProvider), the
 * new-chat screen (ItemsSource) and the add-call screen (ContactsSource) read them.
 */
public class BuildContactsUseCase extends ContactsSource implements ContactsProvider, ItemsSource {
    public final ContactsRepository repository;

    /**
     * Kept in lower case; the empty pattern keeps every contact.
     */
    public Filter filter = new Filter("");

    public BuildContactsUseCase(ContactsRepository repository) {
        this.repository = repository;
    }

    /**
     * A contact is kept when its name (in lower case) or one of its numbers contains the pattern.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<HeaderItem> getContacts() {
        ListUtils.Predictable<String> matches = new TaskAdapter(filter);
        List<HeaderItem> items = new ArrayList<>();
        for (PhoneContact contact : repository.getContacts()) {
            if (!matches.check(contact.name.toLowerCase()) && !ListUtils.isContains(contact.numbers, matches)) {
                continue;
            }
            String header = contact.name.isEmpty() ? "#" : contact.name.substring(0, 1).toUpperCase();
            items.add(new HeaderItem(header, HeaderItem.TYPE_CONTACT, contact.id, contact.name, null, contact.image));
            for (String number : contact.numbers) {
                items.add(new HeaderItem(header, HeaderItem.TYPE_NUMBER, contact.id, number, null, null));
            }
        }
        return items;
    }

    @Override
    public void filter(String text) {
        filter = new Filter(text.trim().toLowerCase());
    }

    @Override
    public List<HeaderItem> getItems() {
        return getContacts();
    }

    @Override
    public List<HeaderItem> load() {
        return getContacts();
    }
}
