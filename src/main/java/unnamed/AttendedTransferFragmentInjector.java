/*
 * Implemented by a component so that a fragment instance can be passed in for member injection.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferFragment;

/**
 * Injects dependencies into a AttendedTransferFragment.
 */
public interface AttendedTransferFragmentInjector {
    void injectAttendedTransferFragment(AttendedTransferFragment attendedTransferFragment);
}
