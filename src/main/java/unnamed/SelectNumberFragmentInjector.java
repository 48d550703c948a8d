/*
 * Declares the one method through which dependencies are injected into a SelectNumberFragment.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.call.number.SelectNumberFragment;

/**
 * Injects dependencies into a SelectNumberFragment.
 */
public interface SelectNumberFragmentInjector {
    void injectSelectNumberFragment(SelectNumberFragment selectNumberFragment);
}
