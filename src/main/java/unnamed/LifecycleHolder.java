/*
 * Lifecycle provider whose lifecycle is returned as a LifecycleRegistry.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

@Deprecated
public interface LifecycleHolder extends LifecycleProvider {
    LifecycleRegistry getLifecycle();
}
