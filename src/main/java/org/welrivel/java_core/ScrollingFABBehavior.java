/*
 * CoordinatorLayout behavior that slides a floating action button down as an AppBarLayout scrolls
 * up, in proportion to how far the bar has moved.
 */
package org.welrivel.java_core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@Keep
public class ScrollingFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    private final float toolbarHeight;

    public ScrollingFABBehavior() {
        toolbarHeight = 0;
    }

    public ScrollingFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fifty density-independent pixels converted to pixels; this is the constructor
        // CoordinatorLayout uses when the behavior is named in a layout.
        this.toolbarHeight = context.getResources().getDisplayMetrics().density * 50;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            float distanceToScroll = child.getHeight() + bottomMargin;
            // With a toolbarHeight of 50px and the bar at y = -25, ratio is -0.5, so a 56px button
            // with a 16px bottom margin moves 36px down.
            float ratio = dependency.getY()/toolbarHeight;
            child.setTranslationY(-distanceToScroll * ratio);
        }
        return true;
    }
}
