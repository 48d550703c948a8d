package unnamed;

/**
 * Picks what the main screen shows next once the account checks have passed.
 */
public interface ScreenNavigator {
    void navigate();

    /**
     * The user turned down the start-up request for the contacts permission: it is not asked
     * again at start.
     */
    void skipContactsPermission();
}
