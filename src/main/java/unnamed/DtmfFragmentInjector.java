package unnamed;

import org.welrivel.videosoftphone.ui.call.dtmf.DtmfFragment;

/**
 * Injects dependencies into a DtmfFragment.
 */
public interface DtmfFragmentInjector {
    void injectDtmfFragment(DtmfFragment dtmfFragment);
}
