package unnamed;

/**
 * Told when a call's recording starts or stops, so the record icon follows.
 */
public interface RecordNotifier {
    void notifyRecordingChanged();
}
