/*
 * Abstract FragmentBinder subtype whose constructor only forwards both arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentBoundBase extends FragmentBinder {
    public FragmentBoundBase(final Fragment fragment, final String s) {
        super(fragment, s);
    }
}
