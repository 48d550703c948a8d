package unnamed;

/**
 * The visibilities that ProtectedAndPackageVisibility compares itself with.
 */
public final class VisibilityKinds {
    private VisibilityKinds() {
    }

    public static final class Private extends VisibilityBase {
        public static final Private INSTANCE = new Private();

        private Private() {
            super("private", false);
        }
    }

    public static final class Protected extends VisibilityBase {
        public static final Protected INSTANCE = new Protected();

        private Protected() {
            super("protected", true);
        }
    }

    /**
     * Module-internal visibility, which protected-and-package visibility cannot be compared with.
     */
    public static final class Incomparable extends VisibilityBase {
        public static final Incomparable INSTANCE = new Incomparable();

        private Incomparable() {
            super("internal", false);
        }
    }

    public static final class Ordering {
        private Ordering() {
        }

        /**
         * Only private visibility is more restricted than protected-and-package visibility.
         */
        public static boolean isMoreRestricted(VisibilityBase visibility) {
            return visibility == Private.INSTANCE;
        }
    }
}
