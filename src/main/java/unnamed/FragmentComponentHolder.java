package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Hilt's fragment component manager as the fragment bases hold it; its static helpers find the
 * hosting activity and wrap the fragment's context.
 */
public class FragmentComponentHolder extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }
}
