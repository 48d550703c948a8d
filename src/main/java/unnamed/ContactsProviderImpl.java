package unnamed;

import org.welrivel.contacts.logic.models.PhoneContact;
import org.welrivel.contacts.logic.usecases.FindContactOnStartUseCase;
import org.welrivel.contacts.logic.usecases.FindContactUseCase;
import org.welrivel.sip.logic.models.SipContact;
import org.welrivel.sip.logic.providers.ContactsProvider;

/**
 * Contact lookups for the SIP side: from the loaded contacts list, or straight from the phone's
 * contacts when the list may not be loaded yet.
 */
public class ContactsProviderImpl implements ContactsProvider {
    private final FindContactUseCase findContactUseCase;
    private final FindContactOnStartUseCase findContactOnStartUseCase;

    public ContactsProviderImpl(FindContactUseCase findContactUseCase, FindContactOnStartUseCase findContactOnStartUseCase) {
        this.findContactUseCase = findContactUseCase;
        this.findContactOnStartUseCase = findContactOnStartUseCase;
    }

    /**
     * Null when no loaded contact has the number.
     */
    @Override
    public SipContact findContact(String sipUri) {
        PhoneContact contact = findContactUseCase.findContactByNumber(sipUri);
        return contact == null ? null : new SipContact(contact.name, contact.image);
    }

    /**
     * The contact's name, or the number itself when no contact has it.
     */
    @Override
    public String findContactNameOnAppStart(String sipUri) {
        String name = findContactOnStartUseCase.findContactName(sipUri);
        return name == null || name.isEmpty() ? sipUri : name;
    }
}
