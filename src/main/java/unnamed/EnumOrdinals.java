package unnamed;

/**
 * Settings row ids start at 1 and the settings are numbered from 0 in the same order, so a row id
 * maps to the setting one below it (STUN row 1 is setting 0, the RTP port row 22 is setting 21).
 * Ids without a setting (headers 0, the version row 23) map to numbers no switch handles.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int id) {
        return id - 1;
    }
}
