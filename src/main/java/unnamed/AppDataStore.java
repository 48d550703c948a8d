package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the app's key-value store provided by AppModule, so it can be told apart from the SIP
 * store of the same type. It is retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppDataStore {
}
