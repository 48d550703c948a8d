package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the permission launcher that ActivityModule builds for an activity, so it can be told
 * apart from the fragment's. It is retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityLauncher {
}
