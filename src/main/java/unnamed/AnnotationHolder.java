/*
 * Wraps an annotation as an element source whose reported kind is always NONE, whatever annotation
 * it holds.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements ElementSource {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public SourceKind getKind() {
        return SourceKind.NONE;
    }
}
