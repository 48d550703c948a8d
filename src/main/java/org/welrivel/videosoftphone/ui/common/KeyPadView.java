/*
 * Builds a dial keypad by inflating a layout into this linear layout, then looks up twelve key
 * containers in a fixed order: digits 0 to 9, then star, then hash. If any lookup comes back null,
 * the constructor throws with the resource name of the first absent key. When all keys are found,
 * the twelve keys share one KeyClickListener built from this keypad, and key 0 also gets a
 * long-click listener. keyListener is cleared on detach.
 */
package org.welrivel.videosoftphone.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.Callback;
import unnamed.KeyClickListener;
import unnamed.KeyLongClickListener;
import unnamed.ViewFinder;

public class KeyPadView extends LinearLayout {

    public static final int DEFAULT_KEY = 0;

    /**
     * Takes a Character; it is set from outside and reset to null when the view detaches.
     */
    public Callback<Character> keyListener;

    public KeyPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated keys directly to this layout, so every
        // lookup below searches this.
        LayoutInflater.from(getContext()).inflate(2131427484, this);
        // Each lookup records its ID so a missing view can be reported below
        int missingId = 2131231253;
        // The nested checks stop at the first null, leaving missingId set to that key's ID; for
        // example, if key 5 is absent, keys 6 to 9, star and hash are never looked up.
        LinearLayout button0 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231253);
        if (button0 != null) {
            missingId = 2131231254;
            LinearLayout button1 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231254);
            if (button1 != null) {
                missingId = 2131231255;
                LinearLayout button2 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231255);
                if (button2 != null) {
                    missingId = 2131231256;
                    LinearLayout button3 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231256);
                    if (button3 != null) {
                        missingId = 2131231257;
                        LinearLayout button4 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231257);
                        if (button4 != null) {
                            missingId = 2131231258;
                            LinearLayout button5 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231258);
                            if (button5 != null) {
                                missingId = 2131231259;
                                LinearLayout button6 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231259);
                                if (button6 != null) {
                                    missingId = 2131231260;
                                    LinearLayout button7 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231260);
                                    if (button7 != null) {
                                        missingId = 2131231261;
                                        LinearLayout button8 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231261);
                                        if (button8 != null) {
                                            missingId = 2131231262;
                                            LinearLayout button9 = (LinearLayout) ViewFinder.findChildViewById(this, 2131231262);
                                            if (button9 != null) {
                                                missingId = 2131231264;
                                                LinearLayout buttonStar = (LinearLayout) ViewFinder.findChildViewById(this, 2131231264);
                                                if (buttonStar != null) {
                                                    missingId = 2131231274;
                                                    LinearLayout buttonHash = (LinearLayout) ViewFinder.findChildViewById(this, 2131231274);
                                                    if (buttonHash != null) {
                                                        // A single listener instance serves all twelve keys;
                                                        // it is built with only this keypad, so the clicked
                                                        // view passed to onClick is what separates one key
                                                        // from another.
                                                        View.OnClickListener listener = new KeyClickListener(this);
                                                        button1.setOnClickListener(listener);
                                                        button2.setOnClickListener(listener);
                                                        button3.setOnClickListener(listener);
                                                        button4.setOnClickListener(listener);
                                                        button5.setOnClickListener(listener);
                                                        button6.setOnClickListener(listener);
                                                        button7.setOnClickListener(listener);
                                                        button8.setOnClickListener(listener);
                                                        button9.setOnClickListener(listener);
                                                        button0.setOnClickListener(listener);
                                                        buttonStar.setOnClickListener(listener);
                                                        buttonHash.setOnClickListener(listener);

                                                        // Key 0 is the only key with a long-click listener.
                                                        button0.setOnLongClickListener(new KeyLongClickListener(this));
                                                        // Returning here skips the failure path, which runs
                                                        // only when a lookup returned null.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the failed ID into a readable entry name for the
        // exception message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener here stops a detached keypad from holding on to the code that
        // registered it.
        this.keyListener = null;
    }

}
