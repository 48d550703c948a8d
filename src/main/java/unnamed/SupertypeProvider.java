/*
 * Supplies graph neighbours for a walk over classes. For a class it returns the resolved classes
 * of its direct supertypes in supertype order, so a graph walker can follow the class hierarchy.
 */
package unnamed;

import java.util.ArrayList;

public final class SupertypeProvider<N> implements GraphWalker.GraphNeighbors {
    public final ClassResolver resolver;

    public SupertypeProvider(ClassResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        Iterable<ConversationBase> supertypes = ((ClassModel) obj).getTypeConstructor().getSupertypes();
        NullChecks.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        ClassResolver classResolver = this.resolver;
        ArrayList arrayList = new ArrayList();
        for (ConversationBase supertype : supertypes) {
            Object obj2 = null;
            Element declaration = supertype.getTypeConstructor().getDeclarationDescriptor();
            // Uses the original of the declaration. A supertype whose declaration is missing or is
            // not a class is skipped.
            Element original = declaration != null ? declaration.getOriginal() : null;
            if (original instanceof ClassModel) {
                obj2 = original;
            }
            ClassModel classModel = (ClassModel) obj2;
            if (classModel != null) {
                // Each class goes through the resolver, and a null result from the resolver drops
                // that supertype.
                obj2 = classResolver.resolve(classModel);
            }
            if (obj2 != null) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
