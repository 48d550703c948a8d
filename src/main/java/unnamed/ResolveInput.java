package unnamed;

/**
 * What a ResultResolver resolves.
 */
public interface ResolveInput {
}
