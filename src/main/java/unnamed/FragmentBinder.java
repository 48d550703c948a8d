package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation by the given fragment.
 */
public abstract class FragmentBinder extends Violation {
    public FragmentBinder(Fragment fragment, String message) {
        super(fragment, message);
    }
}
