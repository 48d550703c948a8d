package unnamed;

/**
 * Hilt's builder of the service component.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
