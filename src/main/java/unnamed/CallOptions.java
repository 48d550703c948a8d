package unnamed;

import org.welrivel.sip.ui.IncVideoView;
import org.welrivel.sip.ui.OutVideoView;

/**
 * What a call view reports to the call screen: its video windows, or (as CallViewEvent) a pressed
 * button.
 */
public abstract class CallOptions {

    /**
     * The video windows of the visible video view; both null when the view goes to the
     * background.
     */
    public static final class Update extends CallOptions {
        public final IncVideoView incomingVideo;
        public final OutVideoView outgoingVideo;

        public Update(IncVideoView incomingVideo, OutVideoView outgoingVideo) {
            this.incomingVideo = incomingVideo;
            this.outgoingVideo = outgoingVideo;
        }
    }
}
