/*
 * Builds new SipCallSlot records for incoming and outgoing calls, filling in caller info, status,
 * direction and video flags, then attaching a display name. Incoming slots take their account from
 * the SDK account id in the CallBundle and their number from the remote contact. Outgoing slots
 * use the primary account and turn the typed number into a full SIP address, taking the domain
 * from CheckLocalCallUseCase. Both paths end in findContact, which reads info.remoteNumber, so
 * that field must be set first.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.sip.logic.models.CallBundle;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SipCallStatus;
import org.welrivel.sip.logic.models.SipContact;
import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

import unnamed.SipUriUtils;

public class CreateCallSlotUseCase {

    private final GetSipAccountUseCase getSipAccountUseCase;
    private final CheckLocalCallUseCase checkLocalCallUseCase;
    private final ContactsProvider contactsProvider;

    public CreateCallSlotUseCase(GetSipAccountUseCase getSipAccountUseCase, CheckLocalCallUseCase checkLocalCallUseCase, ContactsProvider contactsProvider) {
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.checkLocalCallUseCase = checkLocalCallUseCase;
        this.contactsProvider = contactsProvider;
    }

    public SipCallSlot addIncCallSlot(CallBundle bundle) {

        final SipAccount account = getSipAccountUseCase.getAccountBySdkId(bundle.accId);

        // The bundle's remote contact is kept whole as the SIP address. Its minified number is
        // stored as remoteNumber and used for the contact lookup.
        String remoteSipNumber = SipNumberUtils.findAndMinifyNumber(bundle.remoteContact);
        SipCallSlot incomingCallSlot = new SipCallSlot();
        incomingCallSlot.callId = bundle.callId;
        incomingCallSlot.info.accId = account.id;
        incomingCallSlot.info.localNumber = account.login;
        incomingCallSlot.info.remoteNumber = remoteSipNumber;
        incomingCallSlot.info.remoteSipAddress = bundle.remoteContact;
        incomingCallSlot.info.status = SipCallStatus.INCOMING_CALL;
        incomingCallSlot.state.isIncomingCall = true;
        incomingCallSlot.video.isVideoCall = bundle.hasVideo;
        // All three video flags follow whether the incoming offer carries video.
        incomingCallSlot.video.isSendVideoEnabled = bundle.hasVideo;
        incomingCallSlot.video.isShowVideoScreen = bundle.hasVideo;
        findContact(incomingCallSlot);
        return incomingCallSlot;
    }

    public SipCallSlot addOutCallSlot(String remoteUri, boolean withVideo) {

        final SipAccount account = getSipAccountUseCase.getPrimaryAccount();
        SipCallSlot outCallSlot = new SipCallSlot();
        outCallSlot.info.accId = account.id;
        outCallSlot.info.localNumber = account.login;
        // remoteNumber keeps the text exactly as entered, before any scheme or domain is added, so
        // the contact lookup matches the raw input.
        outCallSlot.info.remoteNumber = remoteUri;
        // Check if user is not enter full SIP URI
        if (!remoteUri.startsWith("sip:") && !remoteUri.startsWith("sips:")) {
            remoteUri = SipUriUtils.addScheme("sip:", remoteUri);
        }
        // Check if sip uri not contains domain name or ip - add domain name/ip from SIP account
        if (!remoteUri.contains("@")) {
            // Reached only when there is no host part. The domain comes from the
            // registration-aware rule in findDomain.
            remoteUri += "@" + checkLocalCallUseCase.findDomain();
        }
        outCallSlot.info.remoteSipAddress = remoteUri;
        outCallSlot.info.status = SipCallStatus.DIALING;
        outCallSlot.state.isIncomingCall = false;
        // Unlike an incoming slot, an outgoing slot is marked current at once, and no callId is
        // set here.
        outCallSlot.state.isCurrentCall = true;
        outCallSlot.video.isVideoCall = withVideo;
        outCallSlot.video.isSendVideoEnabled = withVideo;
        outCallSlot.video.isShowVideoScreen = withVideo;
        findContact(outCallSlot);
        return outCallSlot;
    }

    public void findContact(SipCallSlot slot) {
        SipContact contact = contactsProvider.findContact(slot.info.remoteNumber);
        if (contact != null) {
            slot.info.name = contact.name;
            slot.info.imageUri = contact.image;
        } else {
            // Without a matching contact, the name falls back to the minified number and imageUri
            // is left untouched.
            slot.info.name = SipNumberUtils.findAndMinifyNumber(slot.info.remoteNumber);
        }
    }


}
