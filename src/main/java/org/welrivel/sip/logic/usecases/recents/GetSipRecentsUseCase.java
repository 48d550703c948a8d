/*
 * Builds the recents list for the primary account. It takes the latest call-log rows and keeps
 * those whose account id equals the primary account's SIP address. For each kept row it looks up a
 * contact by number and maps the row to a SipRecent carrying a display name, image, date, duration
 * and call type. Without a primary account it returns an empty list and never reads the call log.
 */
package org.welrivel.sip.logic.usecases.recents;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipContact;
import org.welrivel.sip.logic.models.SipRecent;
import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.utils.CallLog;

public class GetSipRecentsUseCase {

    private final GetSdkRecentsUseCase getSdkRecentsUseCase;
    private final ContactsProvider contactsProvider;
    private final GetSipAccountUseCase getSipAccountUseCase;

    public GetSipRecentsUseCase(GetSdkRecentsUseCase getSdkRecentsUseCase, ContactsProvider contactsProvider, GetSipAccountUseCase getSipAccountUseCase) {
        this.getSdkRecentsUseCase = getSdkRecentsUseCase;
        this.contactsProvider = contactsProvider;
        this.getSipAccountUseCase = getSipAccountUseCase;
    }


    public ArrayList<SipRecent> getRecents() {
        SipAccount primaryAccount = getSipAccountUseCase.getPrimaryAccount();
        if (primaryAccount == null) return new ArrayList<>();

        String primaryAccountId = primaryAccount.getSipAddress();
        ArrayList<SipRecent> result = new ArrayList<>();

        List<CallLog> callLogs = getSdkRecentsUseCase.getLatestCallLogs();
        for (CallLog callLog : callLogs) {
            // Rows from other accounts are dropped, so the result can hold fewer entries than the
            // call log returned.
            if (!primaryAccountId.equals(callLog.getAccountId())) continue;

            String number = SipNumberUtils.getNumberFromSipContact(callLog.getNumber());
            // When no contact matches, the number itself becomes the display name and the image is
            // null.
            SipContact sipContact = contactsProvider.findContact(number);

            // The type is chosen in this order: an incoming row with duration 0 is MISSED, and an
            // incoming row with duration above 0 is INCOMING. Every other row is OUTGOING, so a
            // non-incoming row lasting 0 still counts as OUTGOING.
            SipRecent recent = new SipRecent(
                    callLog.get_id(),
                    sipContact != null ? sipContact.name : number,
                    number,
                    sipContact != null ? sipContact.image : null,
                    callLog.getDate(),
                    callLog.getDuration(),
                    callLog.isIncoming() && (callLog.getDuration() == 0)
                            ? SipRecent.Type.MISSED
                            : callLog.isIncoming() && (callLog.getDuration() > 0)
                            ? SipRecent.Type.INCOMING
                            : SipRecent.Type.OUTGOING);

            result.add(recent);
        }

        return result;
    }
}
