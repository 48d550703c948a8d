/*
 * Error type that carries its own presentable name, returned by getPresentableName. Refinement
 * leaves it unchanged, and changing nullability yields a new copy with the same name, constructor,
 * scope and arguments.
 */
package unnamed;

import java.util.List;

public final class PresentableErrorType extends ErrorType {
    public final String presentableName;

    public PresentableErrorType(String presentableName, TypeConstructor constructor, MemberScope memberScope, List<? extends TypeProjection> arguments, boolean nullable) {
        // The parameters are checked before super runs because Java needs the super call first;
        // checkArguments runs inside this this() call and passes a dummy Void to the private
        // constructor.
        this(checkArguments(presentableName, constructor, memberScope, arguments), presentableName, constructor, memberScope, arguments, nullable);
    }

    private static Void checkArguments(String presentableName, TypeConstructor constructor, MemberScope memberScope, List<? extends TypeProjection> arguments) {
        // Each checkParameter call receives the parameter's name, so a failure reports which one
        // it was.
        RuntimeChecks.checkParameter(presentableName, "presentableName");
        RuntimeChecks.checkParameter(constructor, "constructor");
        RuntimeChecks.checkParameter(memberScope, "memberScope");
        RuntimeChecks.checkParameter(arguments, "arguments");
        return null;
    }

    private PresentableErrorType(Void checked, String presentableName, TypeConstructor constructor, MemberScope memberScope, List<? extends TypeProjection> arguments, boolean nullable) {
        super(constructor, memberScope, arguments, nullable, null, 16);
        this.presentableName = presentableName;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        RuntimeChecks.checkParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Refining has no effect on an error type, so the same instance comes back after the
        // refiner is checked.
        return this;
    }

    @Override
    public UnwrappedType withNullability(boolean nullable) {
        // Delegates to copyWithNullability, so even an unchanged nullability returns a new
        // instance rather than this.
        return copyWithNullability(nullable);
    }

    @Override
    public UnwrappedType refineUnwrapped(KotlinTypeRefiner kotlinTypeRefiner) {
        RuntimeChecks.checkParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public SimpleType copyWithNullability(boolean nullable) {
        // The copy goes through the public constructor, so its fields are checked again.
        return new PresentableErrorType(this.presentableName, this.constructor, this.memberScope, this.arguments, nullable);
    }

    @Override
    public String getPresentableName() {
        return this.presentableName;
    }

    @Override
    public ErrorType refineError(KotlinTypeRefiner kotlinTypeRefiner) {
        RuntimeChecks.checkParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }
}
