package unnamed;

/**
 * The receiver of a declaration-building lambda.
 */
public interface Scope {
}
