package unnamed;

/**
 * Which status icons the call views show: microphone muted, call held, recording, loudspeaker or
 * Bluetooth, keypad open, video sent.
 */
public class CallOptionsState {
    public boolean micOn;
    public boolean holdOn;
    public boolean recordOn;
    public boolean speakerOn;
    public boolean dtmfOn;
    public boolean videoOn;
}
