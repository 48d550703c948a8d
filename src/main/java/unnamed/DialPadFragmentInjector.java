package unnamed;

/**
 * Injects dependencies into a DialPadFragment.
 */
public interface DialPadFragmentInjector {
    void injectDialPadFragment(DialPadFragment dialPadFragment);
}
