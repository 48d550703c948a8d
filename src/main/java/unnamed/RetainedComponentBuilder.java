package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The retained activity component builder that the singleton component hands out.
 */
public interface RetainedComponentBuilder extends ActivityRetainedComponentBuilder {
}
