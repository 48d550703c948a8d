package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class CompatDialog extends AppCompatDialog {
    public CompatDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Requests a window feature through the support action bar.
     */
    public boolean requestSupportFeature(int featureId) {
        return supportRequestWindowFeature(featureId);
    }
}
