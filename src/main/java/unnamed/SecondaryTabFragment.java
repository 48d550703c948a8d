package unnamed;

import org.welrivel.videosoftphone.ui.main.chats.ChatsFragment;

/**
 * TabNavigator's navigation_messages tab: the chats.
 */
public class SecondaryTabFragment extends ChatsFragment {
}
