package unnamed;

import org.welrivel.videosoftphone.ui.main.chats.chat.ChatFragment;

/**
 * Injects dependencies into a ChatFragment.
 */
public interface ChatFragmentInjector {
    void injectChatFragment(ChatFragment chatFragment);
}
