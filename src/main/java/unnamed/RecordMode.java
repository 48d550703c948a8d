package unnamed;

/**
 * What a picked call slot is used for. SlotsViewModel dispatches on the ordinal, so the order of
 * the constants matters.
 */
public enum RecordMode {
    START_RECORD, STOP_RECORD, TRANSFER, ATTENDED_TRANSFER
}
