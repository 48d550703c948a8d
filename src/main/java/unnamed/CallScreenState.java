package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * What the call screen shows. The call screen use cases each fill their part and publish the
 * whole state through CallEvents.statusEvent.
 */
public class CallScreenState {
    public static final int AUDIO = 0;
    public static final int VIDEO = 1;
    public static final int INCOMING = 2;
    public static final int CONFERENCE = 3;

    public int screen = AUDIO;
    /**
     * The call on screen: the first incoming one on the incoming screen, else the current one.
     */
    public SipCallSlot slot;
    /**
     * Other calls are connected, so answering offers to hold or end them.
     */
    public boolean hasOngoingCalls;
    public final List<SipCallSlot> conferenceSlots = new ArrayList<>();
    /**
     * Progress of the call on screen, or its duration once connected.
     */
    public String status = "";
    public final CallOptionsState options = new CallOptionsState();
    public int muteIcon;
    public int holdIcon;
    public int speakerIcon;
    public AbtoPhoneCfg.VIDEO_QUALITY_MODE videoQuality;
    public boolean keypadShown;
    /**
     * The call screen is in the background.
     */
    public boolean paused;
    public boolean proximity;
}
