package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Hilt's fragment component manager; the nested entry point gives the activity component's
 * fragment component builder.
 */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }

    public interface FragmentComponentBuilderEntryPoint
            extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
