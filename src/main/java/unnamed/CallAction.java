/*
 * Each action is its own subclass, and handlers tell them apart with instanceof. Most carry no
 * data, so a fresh instance per request is enough. EndSelected and ChangeCall carry a call id, and
 * SetVideoWindows carries the two video surfaces.
 */
package unnamed;

import android.view.SurfaceView;

/**
 * What the call screen asks CallViewModel.handleAction to do. Actions that name a call carry its
 * SDK call id.
 */
public abstract class CallAction {

    public static final class AnswerAudio extends CallAction {
    }

    public static final class AnswerVideo extends CallAction {
    }

    public static final class HoldAndAnswerAudio extends CallAction {
    }

    public static final class HoldAndAnswerVideo extends CallAction {
    }

    public static final class EndAndAnswerAudio extends CallAction {
    }

    public static final class EndAndAnswerVideo extends CallAction {
    }

    public static final class EndAll extends CallAction {
    }

    /**
     * The call screen sends this with the shown slot's id when ending the call, and sends EndAll
     * when no slot is shown.
     */
    public static final class EndSelected extends CallAction {
        public final int call;

        public EndSelected(int call) {
            this.call = call;
        }
    }

    public static final class ChangeCall extends CallAction {
        public final int call;

        public ChangeCall(int call) {
            this.call = call;
        }
    }

    public static final class ChangeHold extends CallAction {
    }

    public static final class ChangeMute extends CallAction {
    }

    public static final class OpenKeypad extends CallAction {
    }

    public static final class OpenAddCall extends CallAction {
    }

    public static final class OpenChat extends CallAction {
    }

    public static final class SwitchCamera extends CallAction {
    }

    /**
     * Null windows unbind the video of the current call.
     */
    public static final class SetVideoWindows extends CallAction {
        /**
         * The call screen passes the outgoing video view here and the incoming one as
         * remoteWindow.
         */
        public final SurfaceView localWindow;
        public final SurfaceView remoteWindow;

        public SetVideoWindows(SurfaceView localWindow, SurfaceView remoteWindow) {
            this.localWindow = localWindow;
            this.remoteWindow = remoteWindow;
        }
    }
}
