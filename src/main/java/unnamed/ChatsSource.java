package unnamed;

import org.welrivel.sip.logic.usecases.chats.GetSipChatsUseCase;

/**
 * What the chats list reads: the conversations and the formatter of their dates.
 */
public class ChatsSource {
    public final GetSipChatsUseCase repository;
    public final DateFormatter dateFormatter;

    public ChatsSource(GetSipChatsUseCase repository, DateFormatter dateFormatter) {
        this.repository = repository;
        this.dateFormatter = dateFormatter;
    }
}
