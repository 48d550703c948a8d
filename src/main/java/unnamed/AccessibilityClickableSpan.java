/*
 * A clickable text span that, when tapped, asks the host's accessibility node to perform the
 * stored action id, passing this span's id in a Bundle under a fixed key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int id;
    public final AccessibilityNodeWrapper host;
    public final int actionId;

    public AccessibilityClickableSpan(int id, AccessibilityNodeWrapper host, int actionId) {
        this.id = id;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View v) {
        final Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", id);
        host.node.performAction(actionId, args);
    }
}
