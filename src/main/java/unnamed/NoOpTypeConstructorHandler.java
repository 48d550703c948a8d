package unnamed;

import java.util.Collection;

/**
 * Shared stateless handler. It ignores handled types and returns null from every lookup.
 */
public final class NoOpTypeConstructorHandler implements TypeConstructorHandler {
    public static final NoOpTypeConstructorHandler INSTANCE = new NoOpTypeConstructorHandler();

    @Override // unnamed.TypeConstructorHandler
    public void handleType(KotlinType type, ClassInfo classInfo) {
    }

    @Override // unnamed.TypeConstructorHandler
    public KotlinType adjustType(KotlinType type) {
        return null;
    }

    @Override // unnamed.TypeConstructorHandler
    public String nameFor(ClassInfo classInfo) {
        return null;
    }

    @Override // unnamed.TypeConstructorHandler
    public String fullNameFor(ClassInfo classInfo) {
        return null;
    }

    @Override // unnamed.TypeConstructorHandler
    public Object typeFor(ClassInfo classInfo) {
        return null;
    }

    @Override // unnamed.TypeConstructorHandler
    public KotlinType intersectTypes(Collection types) {
        RuntimeChecks.checkParameter(types, "types");
        throw new AssertionError(RuntimeChecks.stringPlus("There should be no intersection type in existing descriptors, but found: ",
                CollectionsUtil.joinToString(types, null, null, null, 0, null, null, 63)));
    }
}
