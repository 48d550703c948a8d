package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner as the app's observers take it. of(owner) gives any AndroidX LifecycleOwner
 * (an activity, a fragment, a fragment's view) in this type, with the same lifecycle.
 */
public interface LifecycleProvider extends LifecycleOwner {

    static LifecycleProvider of(LifecycleOwner owner) {
        if (owner instanceof LifecycleProvider) {
            return (LifecycleProvider) owner;
        }
        return new LifecycleProvider() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }
        };
    }
}
