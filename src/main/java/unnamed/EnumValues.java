package unnamed;

/**
 * Type codes of the contact entries are enum positions counted from 1 (1 is the custom type that
 * carries a label).
 */
public final class EnumValues {
    private EnumValues() {}

    public static boolean equal(int a, int b) {
        return a == b;
    }
}
