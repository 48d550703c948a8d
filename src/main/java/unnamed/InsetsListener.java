package unnamed;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.WeakHashMap;

public class InsetsListener implements InsetsHelper.InsetsApplier {
    /**
     * The view argument is not kept.
     */
    public InsetsListener(BottomNavigationView view) {
    }

    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets insets, InsetsHelper.InsetsPadding insetsPadding) {
        boolean z;
        // The bottom inset is added to the stored padding, and that sum becomes the bottom
        // padding.
        int i = insetsPadding.bottom + insets.getBottom();
        insetsPadding.bottom = i;
        WeakHashMap<View, String> weakHashMap = ViewHelper.viewNames;
        // A layout direction of 1 is treated as right-to-left.
        if (((ViewHelper.Impl) null).getLayoutDirection(view) == 1) {
            z = true;
        } else {
            z = false;
        }
        int left = insets.getLeft();
        int right = insets.getRight();
        // in right-to-left layouts the start side takes the right inset and the end side the left one
        insetsPadding.start += z ? right : left;
        insetsPadding.end += z ? left : right;
        ((ViewHelper.Impl) null).setPaddingRelative(view, insetsPadding.start, insetsPadding.top, insetsPadding.end, i);
        return insets;
    }
}
