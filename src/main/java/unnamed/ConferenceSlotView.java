/*
 * Builds one participant row in code: a vertical pair of name and number texts that takes the
 * spare width, then an end button at its natural size. bind copies the slot's call id and texts
 * in, and a tap on the button sends a ConferenceState carrying that stored id to whatever callback
 * the owner has set. Because the id is stored, a row that is rebound to another slot reports the
 * call it was bound to last.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * One participant row of the conference view: the name and number of the call and a button that
 * ends it, reported through callback.
 */
public class ConferenceSlotView extends LinearLayout implements View.OnClickListener {
    public final TextView nameText;
    public final TextView numberText;
    public final ImageButton endButton;
    public ActionWithValue<ConferenceState> callback;
    /**
     * Stays 0 until bind is called, so a tap before binding reports call id 0.
     */
    public int callId;

    public ConferenceSlotView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nameText = new TextView(context);
        numberText = new TextView(context);
        texts.addView(nameText);
        texts.addView(numberText);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        endButton = new ImageButton(context);
        endButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        endButton.setContentDescription(context.getString(R.string.call_end));
        endButton.setOnClickListener(this);
        addView(endButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(SipCallSlot slot) {
        callId = slot.callId;
        nameText.setText(slot.info.name);
        numberText.setText(slot.info.remoteNumber);
    }

    @Override
    public void onClick(View v) {
        ActionWithValue<ConferenceState> callback = this.callback;
        if (callback != null) {
            callback.invoke(new ConferenceState(callId));
        }
    }
}
