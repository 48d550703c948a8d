package unnamed;

import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * A row of the attended-transfer list: a section header, or a call of section 0 (the call to
 * transfer) or 1 (the call it goes to). background is 0, or the highlight of the chosen call.
 */
public class TransferItem {
    public final String title;
    public final int background;
    public final SipCallSlot slot;
    public final boolean isHeader;
    public final int section;

    public TransferItem(String title, int background, SipCallSlot slot, boolean isHeader, int section) {
        this.title = title;
        this.background = background;
        this.slot = slot;
        this.isHeader = isHeader;
        this.section = section;
    }
}
