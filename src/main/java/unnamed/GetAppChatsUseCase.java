package unnamed;

import org.welrivel.sip.logic.usecases.chats.GetSipChatsUseCase;

/**
 * The chats source as the Hilt graph builds it; ChatsSource is the name ChatsViewModel knows.
 */
public class GetAppChatsUseCase extends ChatsSource {

    public GetAppChatsUseCase(GetSipChatsUseCase getSipChatsUseCase, DateFormatUseCase dateFormatUseCase) {
        super(getSipChatsUseCase, dateFormatUseCase);
    }
}
