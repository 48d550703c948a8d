package unnamed;

/**
 * One message of a conversation as the list shows it.
 */
public class ChatMessageItem {
    public final long id;
    public final String body;
    public final String date;
    public final boolean isOutgoing;

    public ChatMessageItem(long id, String body, String date, boolean isOutgoing) {
        this.id = id;
        this.body = body;
        this.date = date;
        this.isOutgoing = isOutgoing;
    }
}
