package unnamed;

import org.welrivel.videosoftphone.ui.main.chats.ChatsFragment;

/**
 * Injects dependencies into a ChatsFragment.
 */
public interface ChatsFragmentInjector {
    void injectChatsFragment(ChatsFragment chatsFragment);
}
