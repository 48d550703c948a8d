package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of an input dialog's content: its text input.
 */
public final class InputViewBinding implements ViewBinding {
    private final View rootView;
    public final View inputView;

    public InputViewBinding(View rootView, View inputView) {
        this.rootView = rootView;
        this.inputView = inputView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
