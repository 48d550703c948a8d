package unnamed;

import org.welrivel.sip.R;

public final class Styleables {
    /**
     * MaterialCheckBox reads index 0 as the button tint and index 1 as the theme-colors flag.
     */
    public static final int[] materialCheckBox = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    private Styleables() {
    }
}
