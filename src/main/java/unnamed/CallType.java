package unnamed;

/**
 * Kind of call a picked number starts.
 */
public enum CallType {
    AUDIO, VIDEO
}
