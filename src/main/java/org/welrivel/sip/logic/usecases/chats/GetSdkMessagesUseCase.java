package org.welrivel.sip.logic.usecases.chats;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.api.SipMessage;
import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.utils.Log;

/*
Get the stored SIP messages of the primary account
(newest first, as the engine's content provider yields them)
 */
public class GetSdkMessagesUseCase {

    private final AbtoApplication abtoApplication;
    private final GetSipAccountUseCase getSipAccountUseCase;

    public GetSdkMessagesUseCase(AbtoApplication abtoApplication, GetSipAccountUseCase getSipAccountUseCase) {
        this.abtoApplication = abtoApplication;
        this.getSipAccountUseCase = getSipAccountUseCase;
    }

    /**
     * Messages whose account column is the primary account's SIP address. No primary account, or
     * messages not set up yet, gives an empty list.
     */
    public List<SipMessage> getAllMessages() {
        List<SipMessage> messages = new ArrayList<>();
        SipAccount primaryAccount = getSipAccountUseCase.getPrimaryAccount();
        if (primaryAccount == null || SipMessage.MESSAGE_URI == null) return messages;

        String primaryAccountId = primaryAccount.getSipAddress();
        Cursor c = abtoApplication.getContentProvider().query(SipMessage.MESSAGE_URI, null, null, null, null);
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    ContentValues vals = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(c, vals);
                    if (primaryAccountId.equals(vals.getAsString("account"))) {
                        messages.add(new SipMessage(vals));
                    }
                }
            } catch (Exception e) {
                // On a read error the messages already collected are still returned.
                Log.e("getMessages", "Error on getting messages", e);
            } finally {
                c.close();
            }
        }
        return messages;
    }

    /**
     * The messages exchanged with one number, compared with the user part of the remote contact
     * ("sip:100@host" is "100").
     */
    public List<SipMessage> getMessagesByNumber(String number) {
        List<SipMessage> messages = new ArrayList<>();
        for (SipMessage message : getAllMessages()) {
            if (SipNumberUtils.getNumberFromSipContact(message.getRemoteNumber()).equals(number)) {
                messages.add(message);
            }
        }
        return messages;
    }
}
