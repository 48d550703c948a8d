package unnamed;

/**
 * The text a contacts search looks for; TaskAdapter kind 15 tests a string against it.
 */
public final class Filter {
    public final String pattern;

    public Filter(String pattern) {
        this.pattern = pattern;
    }
}
