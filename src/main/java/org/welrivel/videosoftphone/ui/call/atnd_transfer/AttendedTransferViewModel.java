/*
 * Holds the two calls picked for an attended transfer and turns the repository's call slots into a
 * selectable list for the screen. The constructor preselects two slots, then buildItems publishes
 * header rows and call rows through items. select changes the choice and rebuilds, and transfer
 * passes both call ids to the use case. firstSlot and secondSlot are the state every rebuild
 * reads, so they are set before the first buildItems call.
 */
package org.welrivel.videosoftphone.ui.call.atnd_transfer;

import androidx.core.graphics.ColorUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.call.CallAttendedTransferUseCase;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;

import unnamed.BaseViewModel;
import unnamed.ColorHelper;
import unnamed.EventChannel;
import unnamed.ObservableValue;
import unnamed.ResourceProvider;
import unnamed.StringProvider;
import unnamed.TransferItem;

public class AttendedTransferViewModel extends BaseViewModel {

    public final CallAttendedTransferUseCase attendedTransferUseCase;
    public final SipCallsRepository callsRepository;
    public final CallSlotsUseCase slotsUseCase;
    public final ResourceProvider resources;
    public final StringProvider stringProvider;
    public final EventChannel events;

    /**
     * Matched against list rows by callId, not by reference, both when highlighting and when
     * excluding a row.
     */
    public SipCallSlot firstSlot;
    public SipCallSlot secondSlot;

    /**
     * Replaced as a whole list on each rebuild; rows are never patched in place.
     */
    public final ObservableValue<List<TransferItem>> items = new ObservableValue<>();

    public AttendedTransferViewModel(SipCallsRepository callsRepository,
                                     EventChannel events,
                                     ResourceProvider resources,
                                     StringProvider stringProvider,
                                     CallSlotsUseCase slotsUseCase,
                                     CallAttendedTransferUseCase attendedTransferUseCase) {
        this.callsRepository = callsRepository;
        this.events = events;
        this.resources = resources;
        this.stringProvider = stringProvider;
        this.slotsUseCase = slotsUseCase;
        this.attendedTransferUseCase = attendedTransferUseCase;

        //preselect the first two slots
        ArrayList<SipCallSlot> slots = new ArrayList<>(callsRepository.state.slotsMap.values());
        if (slots.size() >= 2) {
            firstSlot = slots.get(0);
            secondSlot = slots.get(1);
        }

        buildItems();
    }

    public final void buildItems() {
        // Rows are a header, one row per call for the first choice (section 0), a second header,
        // then one row per call except the first choice (section 1). With calls A, B and C and A
        // chosen first, the list is header, A, B, C, header, B, C.
        ArrayList<TransferItem> items = new ArrayList<>();
        Collection<SipCallSlot> values = callsRepository.state.slotsMap.values();

        String choseFirst = stringProvider.getString(2131820666);
        // Header rows carry no slot and section -1, so select ignores them.
        items.add(new TransferItem(choseFirst, 0, null, true, -1));
        for (SipCallSlot slot : values) {
            String name = slot.info.name;
            int background = 0;
            if (firstSlot != null && firstSlot.callId == slot.callId) {
                int color = ColorHelper.getColor(resources.contextHolder.context, 2131034737);
                // Alpha 34 out of 255 tints the chosen row at roughly 13% opacity over the accent
                // colour.
                background = ColorUtils.setAlphaComponent(color, 34);
            }
            items.add(new TransferItem(name, background, slot, false, 0));
        }

        String choseSecond = stringProvider.getString(2131820836);
        items.add(new TransferItem(choseSecond, 0, null, true, -1));
        for (SipCallSlot slot : values) {
            boolean firstActive = firstSlot != null && firstSlot.callId == slot.callId;
            // Skipping the first choice here keeps the second section from offering the same call
            // twice.
            if (firstActive) continue;

            String name = slot.info.name;
            int background = 0;
            if (secondSlot != null && secondSlot.callId == slot.callId) {
                int color = ColorHelper.getColor(resources.contextHolder.context, 2131034737);
                background = ColorUtils.setAlphaComponent(color, 34);
            }
            items.add(new TransferItem(name, background, slot, false, 1));
        }

        this.items.setValue(items);
    }

    /**
     * A call row chooses its section's call; choosing the second call as the first one clears
     * the second choice, since the second section leaves the first call out.
     */
    public void select(TransferItem item) {
        if (item.isHeader) {
            return;
        }
        if (item.section == 0) {
            firstSlot = item.slot;
            if (secondSlot != null && secondSlot.callId == item.slot.callId) {
                secondSlot = null;
            }
        } else {
            secondSlot = item.slot;
        }
        // Rebuilding after every choice updates both the highlight and which calls the second
        // section lists.
        buildItems();
    }

    /**
     * Transfers the first call to the second; false while either is not chosen.
     */
    public boolean transfer() {
        if (firstSlot == null || secondSlot == null) {
            return false;
        }
        attendedTransferUseCase.transfer(firstSlot.callId, secondSlot.callId);
        return true;
    }

}
