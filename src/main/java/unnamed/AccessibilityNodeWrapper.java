package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the accessibility node that a clickable span's action is performed on.
 */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo node;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
