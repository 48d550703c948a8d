/*
 * Turns a tap on one of the conference view's buttons into a CallViewEvent passed to that view's
 * callback, with the event picked by the index fixed at construction.
 */
package unnamed;

import android.view.View;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.videosoftphone.ui.call.views.ConferenceCallView;

/**
 * Click listener of the conference view's buttons: 0 end all calls, 1 speaker, 2 the list of
 * calls, 3 more options.
 */
public final class ConferenceClickListener implements View.OnClickListener {
    public final ConferenceCallView view;
    public final int index;

    public ConferenceClickListener(ConferenceCallView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ActionWithValue<CallViewEvent> callback = view.callback;
        // A tap that comes before the view has a callback is dropped, not queued for later.
        if (callback == null) {
            return;
        }
        switch (index) {
            case 0:
                callback.invoke(new CallViewEvent.Action(new CallAction.EndAll()));
                break;
            case 1:
                callback.invoke(new CallViewEvent.ShowSpeaker());
                break;
            case 2:
                callback.invoke(new CallViewEvent.ShowCalls());
                break;
            // Any index other than 0, 1 or 2 falls here, so an out-of-range index opens the
            // options instead of failing.
            default:
                callback.invoke(new CallViewEvent.ShowOptions());
                break;
        }
    }
}
