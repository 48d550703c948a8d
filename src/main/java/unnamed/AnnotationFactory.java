/*
 * Declares a hook that builds a constant-value holder for a field from its property model. The
 * nested no-op variant rejects null arguments and then returns null, so it never supplies a
 * holder.
 */
package unnamed;

public interface AnnotationFactory {

    public static final class NoOpAnnotationFactory implements AnnotationFactory {
        public static final AnnotationFactory.NoOpAnnotationFactory instance = new AnnotationFactory.NoOpAnnotationFactory();

        @Override
        public ConstantValueHolder<?> createAnnotation(FieldModel field, PropertyModel descriptor) {
            NullChecks.checkNotNullParameter(field, "field");
            NullChecks.checkNotNullParameter(descriptor, "descriptor");
            return null;
        }
    }

    ConstantValueHolder<?> createAnnotation(FieldModel field, PropertyModel descriptor);
}
