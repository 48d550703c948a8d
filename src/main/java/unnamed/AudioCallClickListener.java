/*
 * Turns a click on one audio call button into a CallViewEvent for the view's callback, chosen by
 * the index fixed at construction. Hold and mute go out wrapped as call actions; the other buttons
 * ask the screen to end the call or to show something.
 */
package unnamed;

import android.view.View;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.videosoftphone.ui.call.views.AudioCallView;

/**
 * Click listener of the audio call view's buttons: 0 end call, 1 hold, 2 more options (keypad,
 * add call, record, transfer...), 3 mute, 4 speaker.
 */
public final class AudioCallClickListener implements View.OnClickListener {
    public final AudioCallView view;
    public final int index;

    public AudioCallClickListener(AudioCallView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ActionWithValue<CallViewEvent> callback = view.callback;
        // The callback is read at click time, so clicks while no callback is set do nothing.
        if (callback == null) {
            return;
        }
        switch (index) {
            case 0:
                callback.invoke(new CallViewEvent.EndCall());
                break;
            case 1:
                callback.invoke(new CallViewEvent.Action(new CallAction.ChangeHold()));
                break;
            case 2:
                callback.invoke(new CallViewEvent.ShowOptions());
                break;
            case 3:
                callback.invoke(new CallViewEvent.Action(new CallAction.ChangeMute()));
                break;
            // Any index other than 0 to 3 lands here and opens the speaker choice.
            default:
                callback.invoke(new CallViewEvent.ShowSpeaker());
                break;
        }
    }
}
