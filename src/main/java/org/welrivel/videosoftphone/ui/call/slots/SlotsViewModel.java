/*
 * Offers the current call slots for one action picked by the "type" argument: start recording,
 * stop recording, or blind transfer to the "number" argument. getSlots filters the repository's
 * slots for that mode, and onSlotAction runs the matching action on the slot the user picked. Most
 * outcomes end with a Refresh event on the channel so the list is redrawn. A start that lacks
 * permission sends a PermissionRequest carrying the slot instead.
 */
package org.welrivel.videosoftphone.ui.call.slots;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import org.welrivel.java_core.ListUtils;
import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.StartRecordResult;
import org.welrivel.sip.logic.usecases.call.CallRecordUseCase;
import org.welrivel.sip.logic.usecases.call.CallXferTransferUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

import unnamed.BaseViewModel;
import unnamed.EventChannel;
import unnamed.PredicateKind;
import unnamed.RecordMode;
import unnamed.RecordNotifier;
import unnamed.SlotsEvent;
import unnamed.StringProvider;

public class SlotsViewModel extends BaseViewModel {

    public final String number;
    /**
     * Its ordinal picks the action: 0 starts recording, 1 stops recording and 2 transfers.
     */
    public final RecordMode mode;

    public final SipCallsRepository repository;
    public final CallRecordUseCase recordUseCase;
    public final RecordNotifier notifier;
    public final StringProvider stringProvider;
    public final CheckSipPermissionsUseCase permissionsUseCase;

    public final CallXferTransferUseCase transferUseCase;
    public final EventChannel events;

    public SlotsViewModel(SavedStateHandle args,
                          SipCallsRepository repository,
                          EventChannel events,
                          CallRecordUseCase recordUseCase,
                          RecordNotifier notifier,
                          StringProvider stringProvider,
                          CheckSipPermissionsUseCase permissionsUseCase,
                          CallXferTransferUseCase transferUseCase) {
        this.repository = repository;
        this.events = events;
        this.mode = (RecordMode) args.get("type");
        // Only transfer reads this; trim in toSipAddress needs it to be non-null.
        this.number = (String) args.get("number");
        this.recordUseCase = recordUseCase;
        this.notifier = notifier;
        this.stringProvider = stringProvider;
        this.permissionsUseCase = permissionsUseCase;
        this.transferUseCase = transferUseCase;
    }

    public void notifyRefresh() {
        events.channel.sendValue(new SlotsEvent.Refresh());
    }

    public void onSlotAction(SipCallSlot slot) {
        // An ordinal past 2 does nothing.
        switch (mode.ordinal()) {
            case 0:
                startRecording(slot);
                break;
            case 1:
                stopRecording(slot);
                break;
            case 2:
                transfer(slot);
                break;
            default:
        }
    }

    /**
     * The calls the mode applies to: those not recording, those recording, or the connected
     * ones for a transfer.
     */
    public List<SipCallSlot> getSlots() {
        switch (mode.ordinal()) {
            case 0:
                return ListUtils.filter(repository.state.slotsMap.values(), PredicateKind.ARG_TYPE_CALL_SLOT_D);
            case 1:
                return ListUtils.filter(repository.state.slotsMap.values(), PredicateKind.ARG_TYPE_CALL_SLOT_E);
            // Ordinal 2 and any later ordinal fall through to the transfer filter.
            default:
                return ListUtils.filter(repository.state.slotsMap.values(), PredicateKind.ARG_TYPE_CALL_SLOT_A);
        }
    }

    /**
     * Blind transfer of the slot's call to number. A number without a domain gets the domain of
     * the call's remote address.
     */
    public final void transfer(SipCallSlot slot) {
        transferUseCase.transfer(slot.callId, toSipAddress(number, slot.info.remoteSipAddress));
        // The Refresh follows the use case call whatever its outcome; no result is read from it.
        events.channel.sendValue(new SlotsEvent.Refresh());
    }

    /**
     * "200" with the remote "sip:100@pbx.example" gives "sip:200@pbx.example".
     */
    public static String toSipAddress(String number, String remoteSipAddress) {
        // Trimmed first, so " 200 " becomes "200" before the domain check.
        String address = number.trim();
        // The domain is added only when the number has none and the remote address has one, so
        // "200@other" keeps its own domain.
        if (!address.contains("@") && remoteSipAddress.contains("@")) {
            // Removing every ">" and appending one gives the helper a contact that ends in exactly
            // one closing bracket, whether or not the remote address had one.
            String domain = SipNumberUtils.getDomainFromSipContact(remoteSipAddress.replace(">", "") + ">");
            address = address + "@" + domain;
        }
        return address.startsWith("sip:") ? address : "sip:" + address;
    }

    public final void startRecording(SipCallSlot slot) {
        // On PERMISSION_NOT_GRANTED the screen receives the write permissions to request, together
        // with the slot. Results other than the two handled send no event.
        StartRecordResult result = recordUseCase.startRecord(slot);
        switch (result) {
            case PERMISSION_NOT_GRANTED:
                String[] writeFilePermissions = permissionsUseCase.getWriteFilePermissions();
                events.channel.sendValue(new SlotsEvent.PermissionRequest(writeFilePermissions, slot));
                break;
            case SUCCESS:
                notifier.notifyRecordingChanged();
                events.channel.sendValue(new SlotsEvent.Refresh());
                break;
            default:
        }
    }

    public final void stopRecording(SipCallSlot slot) {
        // The returned path goes into the message sent before the refresh.
        String path = recordUseCase.stopRecord(slot);

        notifier.notifyRecordingChanged();

        events.channel.sendValue(new SlotsEvent.Message(stringProvider.getString(2131820663, path)));
        events.channel.sendValue(new SlotsEvent.Refresh());
    }
}
