package unnamed;

/**
 * One row of a grouped list. Rows with the same headerId form a group under a header showing
 * headerId. viewType 0 is a contact row (id, title, detail, image); 1 is a number row whose title
 * is the number.
 */
public class HeaderItem {
    public static final int TYPE_CONTACT = 0;
    public static final int TYPE_NUMBER = 1;

    public final String headerId;
    public final int viewType;
    public final long id;
    public final String title;
    public final String detail;
    public final String image;

    public HeaderItem(String headerId, int viewType, long id, String title, String detail, String image) {
        this.headerId = headerId;
        this.viewType = viewType;
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.image = image;
    }
}
