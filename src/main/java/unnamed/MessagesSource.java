package unnamed;

import org.welrivel.sip.logic.usecases.chats.GetSipMessagesUseCase;

/**
 * What a conversation reads: its messages and the formatter of their dates.
 */
public class MessagesSource {
    public final GetSipMessagesUseCase repository;
    public final DateFormatter dateFormatter;

    public MessagesSource(GetSipMessagesUseCase repository, DateFormatter dateFormatter) {
        this.repository = repository;
        this.dateFormatter = dateFormatter;
    }
}
