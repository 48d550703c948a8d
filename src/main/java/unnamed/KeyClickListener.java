package unnamed;

import android.view.View;

import org.welrivel.videosoftphone.ui.common.KeyPadView;

/**
 * Click on a dial pad key: the key's id gives its character, which goes to the pad's keyListener
 * when one is set.
 */
public final class KeyClickListener implements View.OnClickListener {
    private static final int[] KEY_IDS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5,
            R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_asterisk, R.id.tv_pound};
    private static final String KEY_CHARS = "0123456789*#";

    public final KeyPadView keyPadView;

    public KeyClickListener(KeyPadView keyPadView) {
        this.keyPadView = keyPadView;
    }

    @Override
    public void onClick(View view) {
        Callback<Character> listener = keyPadView.keyListener;
        if (listener == null) {
            return;
        }
        for (int i = 0; i < KEY_IDS.length; i++) {
            if (KEY_IDS[i] == view.getId()) {
                listener.accept(KEY_CHARS.charAt(i));
                return;
            }
        }
    }
}
