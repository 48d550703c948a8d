package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Lays out and measures a scrolling child below an AppBarLayout header, shifted up by an overlap
 * derived from overlayTop.
 */
public abstract class HeaderScrollingBehavior extends OffsetBehavior<View> {
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    public int verticalOffset = 0;
    public int overlayTop;

    public HeaderScrollingBehavior() {
        super();
    }

    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The header is looked up among the child's dependencies on every layout pass.
        List<View> dependencies = parent.f(child);
        View header =  ((AppBarLayout.ScrollingViewBehavior)this).e(dependencies);
        if (header != null) {
            CoordinatorLayout.f lp = (CoordinatorLayout.f) child.getLayoutParams();
            Rect available = childRect;
            // The bottom extends by the header's bottom, so the child keeps full parent height
            // below the header. Example: height 1000, header bottom 200, no padding gives top 200,
            // bottom 1200.
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);
            WindowInsetsWrapper lastInsets = parent.getLastWindowInsets();
            if (lastInsets != null) {
                WeakHashMap<View, String> transitionNames = ViewHelper.transitionNames;
                if (ViewHelper.Compat.fitsSystemWindows(parent) && !ViewHelper.Compat.fitsSystemWindows(child)) {
                    // The parent handles insets but this child does not, so shrink the
                    // bounds by the side insets.
                    available.left += lastInsets.getLeftInset();
                    available.right -= lastInsets.getRightInset();
                }
            }
            Rect out = outRect;
            // A gravity of 0 in lp.c falls back to TOP|START.
            Gravity.apply(lp.c != 0 ? lp.c : Gravity.TOP | Gravity.START, child.getMeasuredWidth(), child.getMeasuredHeight(),
                    available, out, layoutDirection);
            final int overlap = getOverlapPixels(header);

            // Now offset us correctly
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            // Recorded before the overlap shift. This is the distance from the header's bottom to
            // the child's gravity-placed top.
            verticalOffset = out.top - header.getBottom();
        } else {
            // Without a header, let the parent lay out the child
            parent.s(child, layoutDirection);
            verticalOffset = 0;
        }
    }

    /**
     * Returns 0 when overlayTop is 0. Otherwise returns a share of overlayTop that depends on the
     * header's scroll position, kept within 0..overlayTop.
     */
    public final int getOverlapPixels( View child ) {
        if(overlayTop != 0 ) {
            float overlapRatio = 0.0f;
            if (child instanceof AppBarLayout) {
                AppBarLayout appBar = ((AppBarLayout) child);
                int totalScrollRange = appBar.getTotalScrollRange();
                int downNestedPreScrollRange = appBar.getDownNestedPreScrollRange();
                int offset = 0;
                CoordinatorLayout.c behavior = ((CoordinatorLayout.f) ((AppBarLayout) child).getLayoutParams()).a;
                if (behavior instanceof AppBarLayout.BaseBehavior) {
                    offset = ((AppBarLayout.BaseBehavior) behavior).d();
                }
                // The ratio stays 0 when a down pre-scroll range exists and the current offset
                // does not exceed it. A non-AppBarLayout header also gets 0.
                if (downNestedPreScrollRange == 0 || totalScrollRange + offset > downNestedPreScrollRange) {
                    int availableScrollRange = totalScrollRange - downNestedPreScrollRange;
                    // Guards the division when both ranges are equal.
                    if (availableScrollRange != 0) {
                        overlapRatio = 1f + (offset / (float) availableScrollRange);
                    }
                }
            }
            // Example: range 300, pre-scroll 0, offset -150 gives ratio 0.5, so overlayTop 40
            // yields 20. Offset 0 yields the full 40.
            final int overlap = MathHelper.clamp((int) (overlapRatio * overlayTop), 0, overlayTop);
            return overlap;
        }
        return 0;
    }

    @Override
    public boolean onMeasureChild(final CoordinatorLayout parent, final View child, final int parentWidthMeasureSpec, final int widthUsed, final int parentHeightMeasureSpec, final int heightUsed) {
        // Only MATCH_PARENT and WRAP_CONTENT heights are handled. Fixed heights fall through to
        // false.
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Without a header, leave the measuring to the default implementation.
            final List<View> dependencies = parent.f(child);
            final AppBarLayout header = ((AppBarLayout.ScrollingViewBehavior)this).e(dependencies);
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    WeakHashMap<View, String> transitionNames = ViewHelper.transitionNames;
                    // When the header fits system windows, the top and bottom insets are added
                    // back to the available height.
                    if (ViewHelper.Compat.fitsSystemWindows(header)) {
                        WindowInsetsWrapper insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight += insets.getTopInset() + insets.getBottomInset();
                        }
                    }
                } else {
                    // If the measure spec doesn't specify a size, use the current height
                    availableHeight = parent.getHeight();
                }

                // Leave room for the header's scroll range.
                final int height = availableHeight + header.getTotalScrollRange() -
                        header.getMeasuredHeight();
                // MATCH_PARENT becomes EXACTLY and WRAP_CONTENT becomes AT_MOST. Example: 1000
                // available, range 300, header 400 gives 900.
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        height,
                        childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY :
                                View.MeasureSpec.AT_MOST);

                // Now measure the child with that height
                parent.t(child, parentWidthMeasureSpec, widthUsed,
                        heightMeasureSpec, heightUsed);
                // Tells the parent this child has already been measured.
                return true;
            }
        }
        // Returning false leaves measuring to CoordinatorLayout's default.
        return false;
    }
}
