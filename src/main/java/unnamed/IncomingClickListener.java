/*
 * Turns a click on one of the incoming call view's buttons into a call view event, chosen by the
 * index fixed at construction, and passes it to the view's callback. The callback is read at click
 * time, so a callback set after the listener was made still receives the clicks.
 */
package unnamed;

import android.view.View;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.videosoftphone.ui.call.views.IncomingCallView;

/**
 * Click listener of the incoming call view's buttons: 0 end the ongoing calls and answer, 1
 * decline, 2 answer, 3 answer with video, 4 hold the ongoing calls and answer, 5 the same with
 * video.
 */
public final class IncomingClickListener implements View.OnClickListener {
    public final IncomingCallView view;
    public final int index;

    public IncomingClickListener(IncomingCallView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ActionWithValue<CallViewEvent> callback = view.callback;
        // Without a callback the click is dropped and no event is built.
        if (callback == null) {
            return;
        }
        switch (index) {
            case 0:
                callback.invoke(new CallViewEvent.Action(new CallAction.EndAndAnswerAudio()));
                break;
            // Declining is sent as an EndCall event, not wrapped in an Action like the other
            // indexes.
            case 1:
                callback.invoke(new CallViewEvent.EndCall());
                break;
            case 2:
                callback.invoke(new CallViewEvent.Action(new CallAction.AnswerAudio()));
                break;
            case 3:
                callback.invoke(new CallViewEvent.Action(new CallAction.AnswerVideo()));
                break;
            case 4:
                callback.invoke(new CallViewEvent.Action(new CallAction.HoldAndAnswerAudio()));
                break;
            // Any index other than 0 to 4, including a negative one, sends hold and answer with
            // video.
            default:
                callback.invoke(new CallViewEvent.Action(new CallAction.HoldAndAnswerVideo()));
                break;
        }
    }
}
