package unnamed;

/**
 * One row of the chats list: the last message of a conversation and who it is with.
 */
public class ChatItem {
    public final String body;
    public final String date;
    public final boolean isRead;
    public final String number;
    public final String name;
    public final String image;

    public ChatItem(String body, String date, boolean isRead, String number, String name, String image) {
        this.body = body;
        this.date = date;
        this.isRead = isRead;
        this.number = number;
        this.name = name;
        this.image = image;
    }
}
