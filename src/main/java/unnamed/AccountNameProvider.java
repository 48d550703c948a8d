package unnamed;

/**
 * The text shown under the login form: the app and SDK versions.
 */
public interface AccountNameProvider {
    String get();
}
