package unnamed;

import org.welrivel.sip.logic.models.SpeakerType;

/**
 * Button icons of the call screen for the state of the calls.
 */
public class IconsProvider {

    public int muteIcon(boolean muted) {
        return muted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off;
    }

    /**
     * A held call shows the resume icon.
     */
    public int holdIcon(boolean held) {
        return held ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause;
    }

    public int speakerIcon(SpeakerType speakerType) {
        switch (speakerType) {
            case SPEAKER:
                return android.R.drawable.stat_sys_speakerphone;
            case BLUETOOTH:
                return android.R.drawable.stat_sys_data_bluetooth;
            default:
                return android.R.drawable.sym_action_call;
        }
    }
}
