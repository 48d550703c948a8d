package unnamed;

/**
 * Picks what the main screen shows next once the account checks have passed.
 */
public interface ScreenNavigator {
    void navigate();
}
