package unnamed;

import org.welrivel.videosoftphone.ui.main.recents.RecentsFragment;

/**
 * TabNavigator's navigation_recents tab: the recent calls.
 */
public class ExtraTabFragment extends RecentsFragment {
}
