/*
 * Implemented by the component that ChatComposeFragmentBase casts to this type when it injects.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeFragment;

/**
 * Injects dependencies into a ChatComposeFragment.
 */
public interface ChatComposeFragmentInjector {
    void injectChatComposeFragment(ChatComposeFragment chatComposeFragment);
}
