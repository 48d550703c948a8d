package unnamed;

/**
 * Hilt's builder of the activity component.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
