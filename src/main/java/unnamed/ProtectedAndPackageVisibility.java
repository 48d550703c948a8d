/*
 * Singleton visibility level for members that are both protected and package-visible. It
 * normalizes to plain protected and ranks itself against other levels.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends VisibilityBase {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public VisibilityBase normalize() {
        return VisibilityKinds.Protected.INSTANCE;
    }

    @Override
    public Integer compareVisibility(VisibilityBase visibility) {
        NullChecks.checkNotNullParameter(visibility, "visibility");
        if (NullChecks.areEqual(this, visibility)) {
            return 0;
        }
        if (visibility == VisibilityKinds.Incomparable.INSTANCE) {
            // Null means there is no order between this level and the incomparable level.
            return null;
        }
        // Returns 1 when Ordering.isMoreRestricted reports true for the other level, and -1
        // otherwise.
        return VisibilityKinds.Ordering.isMoreRestricted(visibility) ? 1 : -1;
    }
}
