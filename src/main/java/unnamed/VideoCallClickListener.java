/*
 * Turns a click on one of the video call view's buttons into a call event for the view's options
 * listener. The index fixed at construction chooses which event is sent.
 */
package unnamed;

import android.view.View;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.videosoftphone.ui.call.views.VideoCallView;

/**
 * Click listener of the video call view's buttons: 0 more options, 1 end call, 2 switch camera,
 * 3 speaker, 4 mute, 5 hold.
 */
public final class VideoCallClickListener implements View.OnClickListener {
    public final VideoCallView view;
    public final int index;

    public VideoCallClickListener(VideoCallView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after this object was attached is still
        // used; with none set, the click is dropped.
        ActionWithValue<CallOptions> listener = view.optionsListener;
        if (listener == null) {
            return;
        }
        switch (index) {
            case 0:
                listener.invoke(new CallViewEvent.ShowOptions());
                break;
            case 1:
                listener.invoke(new CallViewEvent.EndCall());
                break;
            case 2:
                listener.invoke(new CallViewEvent.Action(new CallAction.SwitchCamera()));
                break;
            case 3:
                listener.invoke(new CallViewEvent.ShowSpeaker());
                break;
            case 4:
                listener.invoke(new CallViewEvent.Action(new CallAction.ChangeMute()));
                break;
            // Index 5, and any other value not listed above, lands here and sends a hold toggle.
            default:
                listener.invoke(new CallViewEvent.Action(new CallAction.ChangeHold()));
                break;
        }
    }
}
