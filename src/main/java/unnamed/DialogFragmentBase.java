/*
 * Lets subclasses create a DialogFragment with or without a content layout id.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentBase extends DialogFragment {
    public DialogFragmentBase() {
        super();
    }

    public DialogFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
