package unnamed;

import org.welrivel.videosoftphone.ui.settings.codecs.CodecsFragment;

/**
 * Injects dependencies into a CodecsFragment.
 */
public interface CodecsFragmentInjector {
    void injectCodecsFragment(CodecsFragment codecsFragment);
}
