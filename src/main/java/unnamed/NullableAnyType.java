package unnamed;

/**
 * A projection fixed to the nullable Any type with out variance. Substitution returns this same
 * object because it holds nothing to substitute.
 */
public final class NullableAnyType extends TypeProjectionBase {
    public final ConversationBase nullableAnyType;

    public NullableAnyType(BuiltInTypes kotlinBuiltIns) {
        NullChecks.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        PlainType type = kotlinBuiltIns.getNullableAnyType();
        NullChecks.checkNotNullExpressionValue(type, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = type;
    }

    @Override
    public ConversationBase getType() {
        return this.nullableAnyType;
    }

    @Override
    public VarianceKind getVariance() {
        return VarianceKind.OUT_VARIANCE;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public Projection substitute(Refiner refiner) {
        return this;
    }
}
