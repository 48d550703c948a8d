package unnamed;

import org.welrivel.sip.logic.models.SipRecent;

/**
 * One row of a recents list: the contact name or number as title, and "type ∙ date" below it.
 */
public class RecentItem {
    public final int id;
    public final String title;
    public final String subtitle;
    public final String number;
    public final String image;
    public final SipRecent.Type type;

    public RecentItem(int id, String title, String subtitle, String number, String image, SipRecent.Type type) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.number = number;
        this.image = image;
        this.type = type;
    }
}
