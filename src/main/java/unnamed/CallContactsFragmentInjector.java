package unnamed;

/**
 * Injects dependencies into a CallContactsFragment.
 */
public interface CallContactsFragmentInjector {
    void injectCallContactsFragment(CallContactsFragment callContactsFragment);
}
