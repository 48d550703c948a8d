package unnamed;

/**
 * The retained activity component builder that the singleton component hands out.
 */
public interface RetainedComponentBuilder extends ActivityRetainedComponentBuilder {
}
