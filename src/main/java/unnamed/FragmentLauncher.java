package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the permission launcher that FragmentModule builds for a fragment, so it can be told
 * apart from the activity's. It is retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentLauncher {
}
