package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Tells whether the fix that makes a removed fragment's getContext() return null is turned off.
 */
public final class ContextFixes {
    private ContextFixes() {
    }

    public static boolean isFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
