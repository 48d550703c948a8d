package unnamed;

/**
 * A member that can be overridden; adds no members.
 */
public interface Overridable {
}
