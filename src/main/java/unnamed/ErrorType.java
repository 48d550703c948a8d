package unnamed;

import java.util.List;

/**
 * A type that could not be resolved.
 */
public abstract class ErrorType extends SimpleType {
    public final TypeConstructor constructor;
    public final MemberScope memberScope;
    public final List<? extends TypeProjection> arguments;
    public final boolean nullable;
    public final String presentableName;

    /**
     * Bit 16 of defaults stands for a presentable name left out, which then is "???".
     */
    public ErrorType(TypeConstructor constructor, MemberScope memberScope, List<? extends TypeProjection> arguments, boolean nullable, String presentableName, int defaults) {
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.arguments = arguments;
        this.nullable = nullable;
        this.presentableName = (defaults & 16) != 0 ? "???" : presentableName;
    }

    public String getPresentableName() {
        return presentableName;
    }

    public abstract ErrorType refineError(KotlinTypeRefiner kotlinTypeRefiner);
}
