/*
 * Answers a long click on the dial pad by sending '+' to the pad's key listener, read at click
 * time.
 */
package unnamed;

import android.view.View;

import org.welrivel.videosoftphone.ui.common.KeyPadView;

/**
 * Long click on the 0 key: types "+" through the pad's keyListener.
 */
public final class KeyLongClickListener implements View.OnLongClickListener {
    public final KeyPadView keyPadView;

    public KeyLongClickListener(KeyPadView keyPadView) {
        this.keyPadView = keyPadView;
    }

    @Override
    public boolean onLongClick(View view) {
        Callback<Character> listener = keyPadView.keyListener;
        if (listener != null) {
            listener.accept('+');
        }
        // Returns true even without a listener, so the long click is consumed and no plain click
        // follows it.
        return true;
    }
}
