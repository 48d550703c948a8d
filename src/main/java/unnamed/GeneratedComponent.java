package unnamed;

/**
 * Marks the generated component classes.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
