package unnamed;

/**
 * A declaration's visibility, with its name and whether it is part of the public API.
 */
public abstract class VisibilityBase {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityBase(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public String getInternalDisplayName() {
        return name;
    }

    /**
     * The plain visibility this one stands for; itself unless a subclass says otherwise.
     */
    public VisibilityBase normalize() {
        return this;
    }

    /**
     * 0 when both are the same visibility; null when they cannot be compared, unless a subclass
     * orders them.
     */
    public Integer compareVisibility(VisibilityBase visibility) {
        return this == visibility ? 0 : null;
    }
}
