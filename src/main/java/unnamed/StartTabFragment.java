package unnamed;

import org.welrivel.videosoftphone.ui.main.dialpad.DialPadFragment;

/**
 * The tab TabNavigator opens first (navigation_numpad): the dial pad.
 */
public class StartTabFragment extends DialPadFragment {
}
