package unnamed;

/**
 * Injects dependencies into a RecentsFragment.
 */
public interface RecentsFragmentInjector {
    void injectRecentsFragment(RecentsFragment recentsFragment);
}
