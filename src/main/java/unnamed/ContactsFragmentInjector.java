package unnamed;

/**
 * Injects dependencies into a ContactsFragment.
 */
public interface ContactsFragmentInjector {
    void injectContactsFragment(ContactsFragment contactsFragment);
}
