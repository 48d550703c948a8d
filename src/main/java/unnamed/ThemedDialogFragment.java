/*
 * A dialog fragment that builds a CompatDialog with the fragment's theme and applies the style
 * value to it directly; any other dialog type goes to the superclass setup.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends DialogFragmentBase {

    public ThemedDialogFragment() {
        super();
    }

    public ThemedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new CompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof CompatDialog) {
            CompatDialog dialogx = (CompatDialog) dialog;
            // Styles 1 and 2 go straight to requestSupportFeature(1). Style 3 first adds window
            // flags 24. Any other style returns without requesting the feature.
            switch (style) {
                case 1:
                case 2:
                    break;
                case 3:
                    dialog.getWindow().addFlags(24);
                    break;
                default:
                    return;
            }
            dialogx.requestSupportFeature(1);
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
