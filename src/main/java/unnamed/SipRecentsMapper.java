/*
 * Turns the recent-call records from GetSipRecentsUseCase into RecentItem rows, in the order the
 * use case returns them. For each record it builds a subtitle from a localized call-type label and
 * the formatted call date. It copies id, name, number, image and type across unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.sip.logic.models.SipRecent;
import org.welrivel.sip.logic.usecases.recents.GetSipRecentsUseCase;

public class SipRecentsMapper {

    public final GetSipRecentsUseCase recentsUseCase;
    public final StringProvider stringProvider;
    public final DateFormatter dateFormatter;

    public SipRecentsMapper(
            GetSipRecentsUseCase recentsUseCase,
            StringProvider stringProvider,
            DateFormatter dateFormatter) {
        this.recentsUseCase = recentsUseCase;
        this.stringProvider = stringProvider;
        this.dateFormatter = dateFormatter;
    }

    public List<RecentItem> buildItems() {
        final List<RecentItem> items = new ArrayList<>();
        for (final SipRecent recent : recentsUseCase.getRecents()) {
            String name;
            // MISSED, INCOMING and OUTGOING each map to a string resource; any other type gets an
            // empty label.
            switch (recent.type) {
                case MISSED -> name = stringProvider.getString(R.string.missed_call_subtitle);
                case INCOMING -> name = stringProvider.getString(R.string.incoming_call_subtitle);
                case OUTGOING -> name = stringProvider.getString(R.string.outgoing_call_subtitle);
                default -> name = "";
            }
            name = name + " \u2219 " + dateFormatter.format(recent.date);

            items.add(new RecentItem(recent.id, recent.name, name, recent.number, recent.image, recent.type));
        }
        return items;
    }
}
