package unnamed;

import org.welrivel.videosoftphone.ui.MainActivity;

/**
 * Injects dependencies into a MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
