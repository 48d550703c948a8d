/*
 * Keeps the SIP account list, saved as JSON through SipPreferencesRepository, together with
 * in-memory state for each account: registration status, last error text, and the mapping from app
 * account id to SDK account id. Status writes notify statusListeners, and saving the list notifies
 * accountsListeners. The three maps exist only in memory and start empty each time a repository is
 * built.
 */
package org.welrivel.sip.data.repositories;

import java.util.HashMap;
import java.util.Map;

import org.welrivel.java_core.ListenersActionSet;
import org.welrivel.java_core.ListenersSet;
import org.welrivel.sip.logic.callbacks.AccStatusUpdated;
import org.welrivel.sip.logic.models.SipAccountsData;
import org.welrivel.sip.logic.models.SipStatus;

import unnamed.JsonCodec;

public class SipAccountsRepository {

    public final ListenersSet<AccStatusUpdated> statusListeners = new ListenersSet<>();
    public final ListenersActionSet accountsListeners = new ListenersActionSet();

    private final JsonCodec gson = new JsonCodec();
    /**
     * Maps the app account id to the SDK account id. The reverse lookup scans this map.
     */
    private final HashMap<Integer, Long> sipAccIdToSdkAccId = new HashMap<>();
    private final HashMap<Integer, SipStatus> accIdToStatus = new HashMap<>();
    private final HashMap<Integer, String> accIdToError = new HashMap<>();

    private final SipPreferencesRepository sipPreferencesRepository;
    private final SipAccountsData sipAccountsData;

    public SipAccountsRepository(SipPreferencesRepository sipPreferencesRepository) {

        this.sipPreferencesRepository = sipPreferencesRepository;

        String sipAccountsJson = sipPreferencesRepository.getSipAccountsData();
        // When no JSON is saved (null), the repository starts from a new empty SipAccountsData;
        // otherwise the saved string is decoded once, here.
        if (sipAccountsJson == null) {
            sipAccountsData = new SipAccountsData();
        } else {
            sipAccountsData = gson.fromJson(sipAccountsJson, SipAccountsData.class);
        }
    }


    public void putSdkAccId(long sdkId, int id) {
        sipAccIdToSdkAccId.put(id, sdkId);
    }

    public void clearSdkAccMap() {
        // Drops only the id mapping; statuses and errors stay.
        sipAccIdToSdkAccId.clear();
    }

    public void putError(int sipAccountId, String errorText) {
        accIdToError.put(sipAccountId, errorText);
    }

    /**
     * Removes sip status & error state
     *
     * @param sipAccountId id in sip app
     */
    public void clearStatus(int sipAccountId) {
        accIdToStatus.remove(sipAccountId);
        accIdToError.remove(sipAccountId);
    }

    public void putStatus(int sipAccountId, SipStatus status) {
        accIdToStatus.put(sipAccountId, status);
        // Listeners run before the error entry is touched. Any status other than ERROR then
        // removes the account's stored error text.
        statusListeners.onEach(listener -> listener.onUpdated(sipAccountId, status));
        if (status != SipStatus.ERROR) {
            accIdToError.remove(sipAccountId);
        }
    }

    public SipStatus getSipStatusByAccId(int accId) {
        SipStatus status = accIdToStatus.get(accId);
        // An unknown account reads as UNREGISTERED, never as null.
        return status == null ? SipStatus.UNREGISTERED : status;
    }

    public long getSdkAccIdByAccId(int accId) {
        Long id = sipAccIdToSdkAccId.get(accId);
        // -1 means no SDK id is known for this account.
        return id == null ? -1 : id;
    }

    public int getAccIdBySdkAccId(long sdkAccId) {
        // Linear scan in which the Long is unboxed for a numeric comparison. If two accounts share
        // one SDK id, the one returned follows HashMap iteration order; no match gives -1.
        for (Map.Entry<Integer, Long> entry : sipAccIdToSdkAccId.entrySet()) {
            if (entry.getValue() == sdkAccId) return entry.getKey();
        }
        return -1;
    }

    public String getErrorByAccId(int clickedAccountId) {
        return accIdToError.get(clickedAccountId);
    }

    public SipAccountsData getSipAccountData() {
        return sipAccountsData;
    }

    public void saveAccountsData() {
        // The whole account list is written, so callers change the object from getSipAccountData
        // in place and then call this. Listeners fire only after the write.
        sipPreferencesRepository.setSipAccountsData(gson.toJson(sipAccountsData));

        accountsListeners.invoke();
    }
}
