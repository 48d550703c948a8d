package unnamed;

/**
 * Injects dependencies into a ChatsFragment.
 */
public interface ChatsFragmentInjector {
    void injectChatsFragment(ChatsFragment chatsFragment);
}
