package unnamed;

import org.welrivel.sip.logic.usecases.chats.UpdateUnreadMsgUseCase;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel;

/**
 * Marks the messages of the open conversation as read; ChatViewModel posts it a second after it
 * opens.
 */
public final class NotifySuccessRunnable implements Runnable {
    public final ChatViewModel viewModel;
    public final UpdateUnreadMsgUseCase updateUnreadMsgUseCase;

    public NotifySuccessRunnable(ChatViewModel viewModel, UpdateUnreadMsgUseCase updateUnreadMsgUseCase) {
        this.viewModel = viewModel;
        this.updateUnreadMsgUseCase = updateUnreadMsgUseCase;
    }

    @Override
    public void run() {
        updateUnreadMsgUseCase.update(viewModel.number);
    }
}
