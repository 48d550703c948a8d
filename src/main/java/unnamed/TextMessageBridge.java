/*
 * Adapts one SDK text-message callback to two receivers, chosen by the constructor that made the
 * bridge. kind is fixed at construction, and target is cast back to the matching receiver on every
 * message.
 */
package unnamed;

import org.welrivel.sdk.OnTextMessageListener;
import org.welrivel.sip.logic.usecases.chats.OnReceiveMessageUseCase;
import org.welrivel.videosoftphone.ui.main.chats.ChatsViewModel;

/**
 * Text-message listener for two owners: kind 0 notifies the message, kind 1 reloads the chats
 * list.
 */
public final class TextMessageBridge implements OnTextMessageListener {
    /**
     * Only 0 or 1; it decides which cast onTextMessageReceived applies, so it has to match
     * target's type.
     */
    public final int kind;
    public final Object target;

    public TextMessageBridge(OnReceiveMessageUseCase onReceiveMessageUseCase) {
        this.kind = 0;
        this.target = onReceiveMessageUseCase;
    }

    public TextMessageBridge(ChatsViewModel chatsViewModel) {
        this.kind = 1;
        this.target = chatsViewModel;
    }

    @Override
    public void onTextMessageReceived(String body, String remoteContact, String accountId) {
        switch (kind) {
            case 0:
                ((OnReceiveMessageUseCase) target).onReceive(body, remoteContact, accountId);
                return;
            // Kind 1 ignores the body, contact and account and reloads the whole chats list.
            default:
                ((ChatsViewModel) target).loadChats();
                return;
        }
    }
}
