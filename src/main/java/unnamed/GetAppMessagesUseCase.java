package unnamed;

import org.welrivel.sip.logic.usecases.chats.GetSipMessagesUseCase;

/**
 * The messages source as the Hilt graph builds it; MessagesSource is the name ChatViewModel knows.
 */
public class GetAppMessagesUseCase extends MessagesSource {

    public GetAppMessagesUseCase(GetSipMessagesUseCase getSipMessagesUseCase, DateFormatUseCase dateFormatUseCase) {
        super(getSipMessagesUseCase, dateFormatUseCase);
    }
}
