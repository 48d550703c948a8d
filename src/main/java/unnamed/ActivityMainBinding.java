/*
 * Gives the main activity the progress overlay and its FrameLayout root, which getRoot returns
 * typed as FrameLayout rather than View.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.welrivel.videosoftphone.ui.common.ProgressView;

/**
 * Binding of activity_main: the progress overlay over the screen.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressView progressView;

    public ActivityMainBinding(FrameLayout rootView, ProgressView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
