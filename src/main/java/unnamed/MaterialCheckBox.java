/*
 * Checkbox that can tint its button with colors taken from the theme. The constructor reads an
 * optional explicit tint and a theme-color flag from the styled attributes. When the flag is set
 * and no tint is present once the view is attached, a four-state color list is built, cached and
 * applied. setUseMaterialThemeColors switches between that cached list and no tint at all.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.welrivel.sip.R;

public class MaterialCheckBox extends CompatCheckBox {

    /**
     * ColorStateList uses the first matching state set, so the order matters, and each row lines
     * up with an entry of the colors array built below. A negative attribute means that state must
     * be absent.
     */
    public static final int[][] CHECKED_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    /**
     * Built on first use and then reused; it is rebuilt only if set back to null.
     */
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(
                ThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attrs,
                R.attr.checkboxStyle
        );

        // Attributes are read from getContext(), the overlay-wrapped context given to super, not
        // from the raw constructor argument.
        Context context2 = getContext();
        TypedArray typedArray = ThemeAttributes.obtainStyledAttributes(context2, attrs, Styleables.materialCheckBox, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

        // Index 0 is the explicit button tint, applied only when set; index 1 is the theme-color
        // flag, false by default.
        if (typedArray.hasValue(0)) {
            ButtonTint.setButtonTintList(this, ResourceColors.getColorStateList(context2, typedArray, 0));
        }
        useMaterialThemeColors = typedArray.getBoolean(1, false);

        // Recycled only after the last read from the array.
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeColorsTintList == null) {
            int[][] checkboxStates = CHECKED_STATES;

            int colorPrimary = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int[] colors = new int[checkboxStates.length];
            // Checked and enabled uses the activated control color at full strength. Unchecked and
            // enabled blends on-surface over surface at 0.54, and both disabled states use 0.38.
            colors[0] = ThemeColors.layer(colorSurface, colorPrimary, 1.0f);
            colors[1] = ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            ColorStateList buttonColorStateList = new ColorStateList(checkboxStates, colors);
            materialThemeColorsTintList = buttonColorStateList;
        }

        return materialThemeColorsTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint list takes precedence, so theme colors are applied on attach only when
        // none is set.
        if (useMaterialThemeColors && ButtonTint.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTint.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint, including one that was set explicitly.
            ButtonTint.setButtonTintList(this, null);
        }
    }
}
