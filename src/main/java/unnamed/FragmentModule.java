package unnamed;

import androidx.fragment.app.Fragment;

import org.welrivel.java_core.PermissionRequestLauncher;

/**
 * Fragment-scoped binding: a permission launcher registered on the fragment. The generated
 * component inlines this body.
 */
public class FragmentModule {

    @FragmentLauncher
    public PermissionRequestLauncher providePermissionRequestLauncher(Fragment fragment) {
        return new PermissionRequestLauncher(fragment);
    }
}
