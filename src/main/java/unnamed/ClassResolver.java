package unnamed;

/**
 * Maps a class declaration to the value a graph walk visits, or null to skip it.
 */
public interface ClassResolver {
    Object resolve(ClassModel classModel);
}
