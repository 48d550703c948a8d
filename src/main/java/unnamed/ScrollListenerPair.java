package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

/**
 * Keeps the two views given at construction. The controller argument is not retained.
 */
public class ScrollListenerPair implements NestedScrollView.b {

    public final View first;
    public final View second;

    public ScrollListenerPair(AlertController controller, View first, View second) {
        this.first = first;
        this.second = second;
    }

}
