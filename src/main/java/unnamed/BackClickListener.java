package unnamed;

import android.view.View;

import org.welrivel.videosoftphone.ui.settings.codecs.CodecsFragment;

/**
 * The codecs screen's back button: saves the codecs; the screen closes when that is done
 * (CodecsEvent.Done).
 */
public final class BackClickListener implements View.OnClickListener {
    public final CodecsFragment fragment;

    public BackClickListener(CodecsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.saveCodecs();
    }
}
