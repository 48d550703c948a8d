package unnamed;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat (getColor and the other static helpers), under the name the view models
 * use.
 */
public final class ColorHelper extends ContextCompat {
    private ColorHelper() {
    }
}
