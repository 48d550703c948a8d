package org.welrivel.videosoftphone.ui;

import android.content.Intent;
import android.net.Uri;

import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.EventChannel;

public class MainActivityViewModel extends BaseViewModel {

    public final AppSettings preferences;
    public final EventChannel events;
    public final SipCallsRepository callsRepository;
    public String pendingNumber;
    /**
     * The number whose chat the call screen asked for; it opens once, without the bounce back to
     * the call screen.
     */
    public String chatNumber;

    public MainActivityViewModel(EventChannel events, AppSettings preferences, SipCallsRepository callsRepository) {

        this.events = events;
        this.preferences = preferences;
        this.callsRepository = callsRepository;
    }

    // Takes the number from the "number" extra, else from a "scheme:number" data URI
    public void handleIntent(Intent intent) {
        String number = intent.getStringExtra("number");
        chatNumber = intent.getStringExtra("chat");
        Uri data = intent.getData();
        if ((number == null || number.isEmpty()) && data != null) {
            // Splits on every colon. For example, "tel:123" gives two parts and yields "123",
            // while data with no colon or more than one is ignored.
            String[] tel = intent.getData().toString().split(":");
            if (tel.length == 2) {
                number = tel[1];
            }
        }
        // A missing or empty number keeps any earlier pendingNumber.
        if (number != null && !number.isEmpty()) {
            pendingNumber = number;
        }
    }

}
